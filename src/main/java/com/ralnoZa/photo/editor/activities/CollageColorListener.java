/*
 * Sets an icon-selected color as the collage view's solid background. It creates the anti-aliased
 * paint on first use and then schedules a redraw.
 */
package com.ralnoZa.photo.editor.activities;

import android.graphics.Paint;

import app.editor.adapter.CollageIconAdapter;

public final class CollageColorListener implements CollageIconAdapter.OnIconSelectedListener {

        public final CollageActivity activity;
        public CollageColorListener(CollageActivity activity) {
          this.activity = activity;
        }
        @Override
        public final void onIconSelected(int color) {
          CollageActivity.CollageView view = activity.collageView;
          if (view.backgroundPaint == null)
            view.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
          // A Paint with a shader draws the shader instead of its plain color, so the shader is
          // cleared first.
          view.backgroundPaint.setShader(null);
          view.backgroundPaint.setColor(color);
          view.postInvalidate();
        }
}
