/*
 * Tests SplashActivity, which shows the shared photo in grey and lets a brush bring its colour
 * back. Setup puts a plain blue 100x100 photo in SharedBitmapHolder. Strokes are real touch events
 * mapped through the drawing view's image matrix. The tests read the static drawingView's
 * resultBitmap or, after Save, the holder.
 */
package com.ralnoZa.photo.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.camera15.iphone15.phone.camera.R;
import shared.SharedBitmapHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    /**
     * Brushed pixels come back as exactly this value and untouched ones as grey, so the two are
     * easy to tell apart.
     */
    static final int BLUE = 0xFF2040C0;
    ActivityController<SplashActivity> controller;
    SplashActivity activity;

    @Before
    public void start() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        // The photo goes in the holder before setup, as the activity reads it while it is created.
        SharedBitmapHolder.bitmap = photo;
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = controller.get();
        // Runs what setup posted to the main looper before any test acts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A horizontal stroke through image row imageY (the 100 px photo is fitted to the view's width). */
    void stroke(int imageY) {
        View view = SplashActivity.drawingView;
        float[] p = {20, imageY, 80, imageY};
        // mapPoints turns image pixels into view coordinates in place, so the stroke lands on row
        // imageY from x 20 to 80 at any scale.
        SplashActivity.drawingView.imageMatrix.mapPoints(p);
        long t = SystemClock.uptimeMillis();
        // Down, move and up with rising event times make one stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, p[2], p[3], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, p[2], p[3], 0));
    }

    /**
     * The blue photo fails this test, so a grey pixel is one the brush has not restored.
     */
    static boolean grey(int color) {
        return Color.red(color) == Color.green(color) && Color.green(color) == Color.blue(color);
    }

    @Test
    public void brushBringsColourBackAndSaveHandsTheResultToTheEditor() {
        stroke(50);
        activity.findViewById(R.id.imageViewSaveSplash).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("done", shadow.getResultIntent().getStringExtra("MESSAGE"));
        // (50,50) lies on the stroke, while (50,5) is far above it and stays grey.
        assertEquals(BLUE, SharedBitmapHolder.bitmap.getPixel(50, 50));
        assertTrue(grey(SharedBitmapHolder.bitmap.getPixel(50, 5)));
    }

    @Test
    public void leavingStopsItsRepeatingTask() {
        controller.pause().stop().destroy();
        // Five seconds of looper time would run any repeating task; an empty queue afterwards
        // shows the task was removed on leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void withNoPhotoLeftAfterTheProcessDiedTheScreenCloses() {
        SharedBitmapHolder.bitmap = null;
        // Both sources are cleared, as after the process died, and the screen must close during
        // setup.
        SplashActivity.originalBitmap = null;
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
    }

    @Test
    public void zoomModeDoesNotPaintAndResetClearsTheStrokes() {
        stroke(50);
        activity.findViewById(R.id.linearLayoutZoom).performClick();
        stroke(20);
        // In zoom mode the stroke at row 20 leaves the grey untouched.
        assertTrue(grey(SplashActivity.drawingView.resultBitmap.getPixel(50, 20)));
        activity.findViewById(R.id.linearLayoutReset).performClick();
        // Reset turned the row 50 stroke back to grey, and the next stroke paints again, so reset
        // also leaves zoom mode.
        assertTrue(grey(SplashActivity.drawingView.resultBitmap.getPixel(50, 50)));
        stroke(20);
        assertEquals(BLUE, SplashActivity.drawingView.resultBitmap.getPixel(50, 20));
    }

    @Test
    public void manualTintPaintsTheGreyInThePickedColour() {
        activity.findViewById(R.id.linearLayoutManual).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linLayoutColor).getVisibility());
        // Calls the picker's listener directly, as a tap on red would.
        activity.colorListener.onColorSelected(0xFFFF0000);
        stroke(50);
        int tinted = SplashActivity.drawingView.resultBitmap.getPixel(50, 50);
        // The tint keeps only red, so green and blue are zero.
        assertTrue(Color.red(tinted) > 0);
        assertEquals(0, Color.green(tinted));
        assertEquals(0, Color.blue(tinted));
        activity.findViewById(R.id.linearLayoutGray).performClick();
        stroke(50);
        assertTrue(grey(SplashActivity.drawingView.resultBitmap.getPixel(50, 50)));
        // Grey mode paints grey again and hides the colour row.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.linLayoutColor).getVisibility());
    }
}
