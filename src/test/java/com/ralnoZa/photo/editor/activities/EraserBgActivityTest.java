/*
 * Tests the background eraser opened from the drip screen. open places the cut-out in the static
 * cachedBitmap and launches with openFrom set to openFromDrip. The tests cover leaving before the
 * import begins, failing with no image, and a full erase stroke followed by undo, redo and save.
 * Throughout, the undo and redo buttons' enabled state follows the history, and the saved bitmap
 * lands in DripActivity.pendingBitmap.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.camera15.iphone15.phone.camera.R;

import eraser.EraserCanvasView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserBgActivityTest {

    /**
     * Events carry zero down and event times, so only position and action differ between them.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int centreAlpha(Bitmap bitmap) {
        return Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    private static void click(EraserBgActivity activity, View button) throws InterruptedException {
        button.performClick();
        // Waits until the loading layout is hidden again, after which the tests read the updated
        // bitmap.
        waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
    }

    private static EraserBgActivity open(Bitmap cutOut) {
        // Must be set before the build, as the activity imports this static bitmap on start; null
        // makes that import fail.
        EraserBgActivity.cachedBitmap = cutOut;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserBgActivity.class).putExtra("openFrom", "openFromDrip");
        return Robolectric.buildActivity(EraserBgActivity.class, intent).setup().get();
    }

    @Test
    public void backBeforeTheImportStartsLeavesWithoutItsDialog() {
        EraserBgActivity activity = open(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        activity.findViewById(R.id.btn_back).performClick();
        // Two seconds of looper time let any delayed work run; the screen still finishes and no
        // dialog ever appears.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNoImageTheImportFailsAndTheScreenCloses() throws Exception {
        EraserBgActivity activity = open(null);
        // A failed import finishes the screen by itself, without any click.
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
        assertNull(activity.editView);
    }

    @Test
    public void erasesAStrokeUndoesRedoesAndHandsTheResultBackToDrip() throws Exception {
        Bitmap cutOut = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.RED);
        // Cleared so the later check reads the bitmap this save wrote, not a leftover.
        DripActivity.pendingBitmap = null;
        // As DripActivity's eraser button does.
        EraserBgActivity activity = open(cutOut);
        // The canvas view exists only after the import and must be laid out before touches have
        // coordinates to land on.
        waitFor(() -> activity.editView != null && activity.editView.getWidth() > 0);
        EraserCanvasView view = activity.editView;
        assertFalse(activity.undoButton.isEnabled());

        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // A 40-pixel horizontal stroke through the centre: the centre pixel becomes transparent
        // while the corner at (5, 5) stays red.
        touch(view, MotionEvent.ACTION_DOWN, x - 20, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x + 20, y);
        assertEquals(0, centreAlpha(view.getFinalBitmap()));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        // Undo restores full alpha and moves the only history step to redo; redo then applies it
        // again.
        click(activity, activity.undoButton);
        assertEquals(255, centreAlpha(view.getFinalBitmap()));
        assertFalse(activity.undoButton.isEnabled());
        assertTrue(activity.redoButton.isEnabled());

        click(activity, activity.redoButton);
        assertEquals(0, centreAlpha(view.getFinalBitmap()));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        activity.saveButton.performClick();
        // Save finishes at once with RESULT_OK, handing over a bitmap of the original 100×100
        // size.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap result = DripActivity.pendingBitmap;
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
        assertEquals(0, centreAlpha(result));
        assertEquals(Color.RED, result.getPixel(5, 5));
    }
}
