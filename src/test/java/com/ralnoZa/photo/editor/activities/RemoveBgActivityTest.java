/*
 * Exercises RemoveBgActivity, which cuts the person out of a photo. Each test sets the static
 * source, launches with openFrom "openFromChange" and waits until imageView shows the cut-out. The
 * cut-out lives in the static resultBitmap, with originalBitmap as its unsmoothed base.
 * Brightness, exposure and smoothing rework it, and the eraser can replace it. Save hands it to
 * the editor, while a photo without a person gets a toast and Save does not finish the screen.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBgActivityTest {
    /**
     * Builds the 64x64 test photo, with or without the red block.
     */
    private RemoveBgActivity open(boolean person) throws InterruptedException {
        return open(photo(person));
    }

    private RemoveBgActivity open(Bitmap photo) throws InterruptedException {
        RemoveBgActivity.sourceBitmap = photo;
        // Passes the static back in, so the photo stored for segmentation and the one the activity
        // reads are the same object.
        RemoveBgActivity a = launch(RemoveBgActivity.class, RemoveBgActivity.sourceBitmap, "openFromChange");
        waitFor(() -> shown(a.imageView) != null);
        return a;
    }

    @Test
    public void backgroundIsRemovedAndTheBrightenedCutOutGoesToTheEditor() throws InterruptedException {
        RemoveBgActivity a = open(true);
        assertTrue(a.findViewById(R.id.removeBgBrightness).isShown());
        a.findViewById(R.id.removeBgBrightness).performClick();
        assertEquals(View.VISIBLE, a.brightnessPanel.getVisibility());
        // 150 is 50 above the bar's centre and adds 50 to each channel: red 0xCC becomes 254 and
        // 0x20 becomes 82, as asserted below.
        a.adjustBar.setProgress(150);
        a.findViewById(R.id.removeBgSave).performClick();

        Bitmap result = editorResult(a);
        // (2,2) is grey background, cleared by the cut.
        assertEquals(0, Color.alpha(result.getPixel(2, 2)));
        assertEquals(Color.rgb(0xCC + 50, 0x20 + 50, 0x20 + 50), result.getPixel(32, 36));
    }

    @Test
    public void exposureIsNeutralAtTheBarCentre() throws InterruptedException {
        RemoveBgActivity a = open(true);
        a.findViewById(R.id.removeBgExposure).performClick();
        assertEquals(View.VISIBLE, a.exposurePanel.getVisibility());
        assertEquals(View.GONE, a.brightnessPanel.getVisibility());
        a.adjustBar.setProgress(150);
        // Moving back to 100 must undo the earlier 150, so the effect is worked out afresh from
        // the cut-out rather than stacked on the last result.
        a.adjustBar.setProgress(100);
        a.findViewById(R.id.removeBgSave).performClick();
        assertEquals(RED, editorResult(a).getPixel(32, 36));
    }

    @Test
    public void smoothingSoftensTheEdgeFromTheUnsmoothedCutOut() throws InterruptedException {
        RemoveBgActivity a = open(true);
        Bitmap cutout = RemoveBgActivity.resultBitmap;
        a.findViewById(R.id.removeBgSmooth).performClick();
        a.smoothBar.setProgress(3);
        // The test calls the release callback itself, as a user lifting the thumb would, to start
        // smoothing.
        shadowOf(a.smoothBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.smoothBar);
        // Done when a new bitmap has replaced the cut-out and the latest dialog is no longer
        // showing.
        waitFor(() -> RemoveBgActivity.resultBitmap != cutout && !ShadowDialog.getLatestDialog().isShowing());

        // originalBitmap stays the unsmoothed cut-out, so a later setting, like the 0 below, can
        // go back to it.
        assertSame(cutout, a.originalBitmap);
        // (22,36) is two pixels inside the block's left edge, so smoothing lowers its alpha.
        assertTrue(Color.alpha(RemoveBgActivity.resultBitmap.getPixel(22, 36)) < Color.alpha(cutout.getPixel(22, 36)));
        a.smoothBar.setProgress(0);
        shadowOf(a.smoothBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.smoothBar);
        // At 0 the original instance itself comes back, with no new work to wait for.
        assertSame(cutout, RemoveBgActivity.resultBitmap);
    }

    @Test
    public void eraserResultReplacesTheCutOut() throws InterruptedException {
        RemoveBgActivity a = open(true);
        a.findViewById(R.id.removeBgEraser).performClick();
        android.content.Intent eraser = assertEraserOpened(a, RemoveBgActivity.resultBitmap, "openFromRemoveBg");
        Bitmap erased = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        RemoveBgActivity.erasedBitmap = erased;
        shadowOf(a).receiveResult(eraser, Activity.RESULT_OK, null);
        assertSame(erased, shown(a.imageView));
        // The erased bitmap also becomes the base for later adjustments.
        assertSame(erased, a.originalBitmap);
    }

    @Test
    public void subjectCutByTheBottomEdgeKeepsBodyAndHead() throws InterruptedException {
        // Sky, a head, a neck and a red body that runs out of the bottom edge.
        Bitmap portrait = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        portrait.eraseColor(0xFF8EC5F0);
        Canvas canvas = new Canvas(portrait);
        Paint paint = new Paint();
        paint.setColor(0xFFE0AC69);
        canvas.drawCircle(240, 220, 70, paint);
        canvas.drawRect(215, 280, 265, 340, paint);
        paint.setColor(RED);
        canvas.drawRect(120, 330, 360, 640, paint);
        RemoveBgActivity a = open(portrait);
        Bitmap cutout = RemoveBgActivity.resultBitmap;
        // The bottom row and middle of the body and the head centre must stay. A sky corner and
        // the sky beside the body on the bottom edge must go. So a subject cut by the frame keeps
        // its body without the sky next to it.
        assertEquals(RED, cutout.getPixel(240, 630));
        assertEquals(RED, cutout.getPixel(240, 450));
        assertEquals(0xFFE0AC69, cutout.getPixel(240, 220));
        assertEquals(0, Color.alpha(cutout.getPixel(20, 20)));
        assertEquals(0, Color.alpha(cutout.getPixel(40, 630)));
    }

    @Test
    public void photoWithoutPersonWarnsAndSaveHandsNothingBack() throws InterruptedException {
        RemoveBgActivity a = open(false);
        assertEquals(a.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.removeBgSave).performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void exitDialogNoStaysYesLeavesWithoutResult() throws InterruptedException {
        RemoveBgActivity a = open(true);
        // The first Back opens the exit dialog; No closes it and keeps the screen.
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each Back builds a fresh dialog.
        assertNotSame(dialog, again);
        again.findViewById(R.id.dialogYes).performClick();
        assertTrue(a.isFinishing());
        // Leaving by Yes sets no result, so the editor sees RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
