/*
 * Implements the CollageController listener interface and stores the collage view given to its
 * constructor.
 */
package com.ralnoZa.photo.editor.activities;

import collage.CollageController;

public final class CollageCallback implements CollageController.Listener {
    public final CollageActivity.CollageView view;
    public CollageCallback(CollageActivity.CollageView view) {
      this.view = view;
    }
}
