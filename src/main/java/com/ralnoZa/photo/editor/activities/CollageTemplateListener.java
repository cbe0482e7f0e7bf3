package com.ralnoZa.photo.editor.activities;

import app.editor.adapter.CollageIconAdapter;

public final class CollageSliderListener implements CollageIconAdapter.OnIconSelectedListener {
    public final CollageActivity activity;
    public CollageSliderListener(CollageActivity activity) {
      this.activity = activity;
    }
    @Override
    public final void onIconSelected(int progress) {
      activity.collageView.applySelection(progress);
    }
}
