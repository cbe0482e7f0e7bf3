/*
 * Animation listener that slideUp attaches. All three callbacks are empty, so attaching it adds no
 * behavior.
 */
package com.ralnoZa.photo.editor.activities;

import android.view.animation.Animation;

public final class SlideUpListener implements Animation.AnimationListener {
    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
