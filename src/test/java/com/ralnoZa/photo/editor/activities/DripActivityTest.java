/*
 * Drives the drip screen through its background cut-out. Each test puts the photo into
 * DripActivity's static source and launches from the tool path. When asked, it then waits for the
 * crop progress bar to reach 100, which marks the cut-out as done. The tests check the transparent
 * surround, the kept subject, the no-subject warning, the style and background pickers and the
 * square saved result. They also check that smoothing does nothing before the cut-out exists and
 * afterwards replaces the static source with a softer-edged copy.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shared.SharedBitmapHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripActivityTest {

    /**
     * These static bitmaps outlive a single test, so each test clears them and sees only its own
     * images.
     */
    @Before
    public void reset() {
        DripActivity.sourceBitmap = null;
        DripActivity.pendingBitmap = null;
        SharedBitmapHolder.bitmap = null;
    }

    /** Starts the screen the way PhotoEditorActivity does for toolMode 4. */
    private static DripActivity start(Bitmap photo, boolean waitForCutOut) throws InterruptedException {
        // Set before launch so the screen finds the photo when it starts.
        DripActivity.sourceBitmap = photo;
        DripActivity activity = launch(DripActivity.class, photo, "openFromTool");
        ProgressBar bar = activity.findViewById(R.id.crop_progress_bar);
        if (waitForCutOut) {
            waitFor(() -> bar.getProgress() == 100);
        }
        return activity;
    }

    @Test
    public void cutsOutTheSubjectAddsAStyleAndSavesTheSquareToTheEditor() throws Exception {
        DripActivity activity = start(photo(true), true);

        Bitmap cutOut = activity.baseBitmap;
        // The corner outside the subject is fully transparent while the centre keeps the subject's
        // red, and the preview shows this very bitmap object.
        assertEquals(0, Color.alpha(cutOut.getPixel(3, 3)));
        assertEquals(RED, cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2));
        assertSame(cutOut, ((BitmapDrawable) activity.dripViewImage.getDrawable()).getBitmap());
        assertNull(ShadowToast.getLatestToast());

        EditorTestSupport.click(activity.findViewById(R.id.linearLayoutBg));
        // Row 1 of the background list is background_1, whose colour the saved corner is later
        // checked against.
        EditorTestSupport.click(activity.recyclerViewBackground, 1);
        RecyclerView styles = activity.findViewById(R.id.recyclerViewStyle);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNotNull(((BitmapDrawable) activity.dripViewStyle.getDrawable()).getBitmap());

        activity.findViewById(R.id.imageViewSaveDrip).performClick();
        waitFor(activity::isFinishing);
        Bitmap saved = editorResult(activity);
        // Saving finishes the screen without starting another activity; the result goes back to
        // the editor instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The saved image is square, as wide as the background frame, with the subject still at
        // its centre.
        assertEquals(activity.frameLayoutBackground.getWidth(), saved.getWidth());
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The style hangs from the top; below it the chosen background (background_1) shows.
        assertEquals(0xFFFFCDD2, saved.getPixel(5, saved.getHeight() - 5));
    }

    @Test
    public void photoWithoutSubjectShowsTheWarning() throws Exception {
        DripActivity activity = start(photo(false), true);

        assertEquals(activity.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Color.alpha(activity.baseBitmap.getPixel(512, 512)));
    }

    @Test
    public void smoothingWaitsForTheCutOutThenShrinksItsEdge() throws Exception {
        Bitmap photo = photo(true);
        DripActivity activity = start(photo, false);
        SeekBar smooth = activity.findViewById(R.id.seekBarSmooth);
        // Before the cut-out finishes, moving the bar shows no dialog and leaves the static source
        // as the same photo object.
        smooth.setProgress(3);
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(photo, DripActivity.sourceBitmap);

        ProgressBar bar = activity.findViewById(R.id.crop_progress_bar);
        waitFor(() -> bar.getProgress() == 100);
        smooth.setProgress(10);
        // Once the cut-out is ready, a new bar value produces a new source bitmap, so waiting for
        // the reference to change waits for smoothing to end.
        waitFor(() -> DripActivity.sourceBitmap != photo);
        Bitmap base = activity.baseBitmap, smoothed = DripActivity.sourceBitmap;
        // Walks down the centre column of the unsmoothed cut-out to the first fully opaque row,
        // the subject's top edge there.
        int x = base.getWidth() / 2, edge = 0;
        while (Color.alpha(base.getPixel(x, edge)) < 255) {
            edge++;
        }
        // The middle stays opaque but the edge pixel loses alpha, so smoothing shrinks the edge
        // rather than fading the whole subject.
        assertEquals(255, Color.alpha(smoothed.getPixel(x, base.getHeight() / 2)));
        assertTrue(Color.alpha(smoothed.getPixel(x, edge)) < 255);
    }
}
