/*
 * Passes a tapped template icon's position to the collage view, which ignores positions outside
 * the family or taps before the view has a size.
 */
package com.ralnoZa.photo.editor.activities;

import app.editor.adapter.CollageIconAdapter;

public final class CollageTemplateListener implements CollageIconAdapter.OnIconSelectedListener {
    public final CollageActivity activity;
    public CollageTemplateListener(CollageActivity activity) {
      this.activity = activity;
    }
    @Override
    public final void onIconSelected(int index) {
      activity.collageView.applySelection(index);
    }
}
