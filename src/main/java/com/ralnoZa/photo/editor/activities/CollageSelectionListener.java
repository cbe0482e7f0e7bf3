/*
 * Implements the EffectHost effect listener interface and stores the collage activity given to its
 * constructor.
 */
package com.ralnoZa.photo.editor.activities;

import app.effect.EffectHost;

public final class CollageSelectionListener implements EffectHost.EffectListener {
    public final CollageActivity activity;
    public CollageSelectionListener(CollageActivity activity) {
      this.activity = activity;
    }
}
