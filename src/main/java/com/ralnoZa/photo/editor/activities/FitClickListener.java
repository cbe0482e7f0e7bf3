/*
 * Resets the splash drawing view to scale 1, recomputes the brush radius from the size bar, then
 * reapplies the transform and recenters.
 */
package com.ralnoZa.photo.editor.activities;

import android.view.View;

import com.ralnoZa.photo.editor.draw.SplashView;

public final class FitClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
      SplashView splashView = SplashActivity.drawingView;
      splashView.scale = 1.0F;
      // Progress 30 gives (30 + 10) / 1 = 40.
      splashView.brushRadius = (float) (SplashActivity.sizeSeekBar.getProgress() + 10) / SplashActivity.drawingView.scale;
      SplashActivity.drawingView.updateTransform();
      SplashActivity.drawingView.centerImage();
    }
}
