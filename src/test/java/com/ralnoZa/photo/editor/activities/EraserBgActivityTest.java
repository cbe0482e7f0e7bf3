package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import eraser.EraserCanvasView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserBgActivityTest {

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
        waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
    }

    @Test
    public void erasesAStrokeUndoesRedoesAndHandsTheResultBackToDrip() throws Exception {
        Bitmap cutOut = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.RED);
        // As DripActivity's eraser button does.
        EraserBgActivity.cachedBitmap = cutOut;
        DripActivity.pendingBitmap = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserBgActivity.class).putExtra("openFrom", "openFromDrip");
        EraserBgActivity activity = Robolectric.buildActivity(EraserBgActivity.class, intent).setup().get();
        waitFor(() -> activity.editView != null && activity.editView.getWidth() > 0);
        EraserCanvasView view = activity.editView;
        assertFalse(activity.undoButton.isEnabled());

        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x - 20, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x + 20, y);
        assertEquals(0, centreAlpha(view.getFinalBitmap()));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        click(activity, activity.undoButton);
        assertEquals(255, centreAlpha(view.getFinalBitmap()));
        assertFalse(activity.undoButton.isEnabled());
        assertTrue(activity.redoButton.isEnabled());

        click(activity, activity.redoButton);
        assertEquals(0, centreAlpha(view.getFinalBitmap()));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        activity.saveButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap result = DripActivity.pendingBitmap;
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
        assertEquals(0, centreAlpha(result));
        assertEquals(Color.RED, result.getPixel(5, 5));
    }
}
