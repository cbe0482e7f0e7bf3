/*
 * Steps a collage animation frame by frame. Each run turns the time since the last frame into
 * steps and maps the step to a rise-then-fall value that rebuilds the view's animation matrix. It
 * then redraws the selected layout's first shape and reposts itself until the final step restores
 * the saved matrix.
 */
package com.ralnoZa.photo.editor.activities;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import collage.ShapeLayout;

public final class CollageAnimator implements Runnable {
    public final CollageActivity.CollageView view;
    public CollageAnimator(CollageActivity.CollageView view) {
      this.view = view;
    }
    @Override
    public final void run() {
      long time = System.nanoTime();
      // Steps elapsed since the last frame, at least one
      int n = (int) ((float) (time - view.lastFrameTime) / 1000000.0F) / view.frameInterval;

      if (n <= 0) n = 1;
      int t = view.animationStep;
      CollageActivity.CollageView outerView = view;
      // While the step is still 0, the counter reached through outer.collageView gains exactly one
      // step, however much time has passed.
      if (t == 0) {
        outerView.outer.collageView.animationStep++;
      } else {
        outerView.outer.collageView.animationStep += n;
      }

      Matrix m = view.animationMatrix;

      // Runs forward up to the halfway step, then back down
      int animCurrent = view.animationStep >= view.halfwayStep ? view.totalSteps - view.animationStep : view.animationStep;

      // E.g. totalSteps 20, halfwayStep 10, step 14: animCurrent is 6, so totalTime is 12 plus
      // baseOffset.
      int totalTime = Math.round(animCurrent * 2) + view.baseOffset;
      view.updateAnimationMatrix(totalTime, m);

      if (view.animationStep >= view.totalSteps) n = 0;  else n = 1;

      if (n != 0) {
        view.postDelayed(this, view.frameDelay);
      } else {
        m.set(view.savedMatrix);
      }

      ShapeLayout g = (ShapeLayout) view.layouts.get(view.selectedIndex);
      RectF rf = g.shapes[0].bounds;
      Rect rect = view.dirtyRect;
      rf.roundOut(rect);

      view.invalidate(rect);

      view.lastFrameTime = System.nanoTime();
    }
}
