/*
 * Tests EraserCanvasView on its own. Each test hosts the view in a bare activity, lays it out at
 * the image's own size and feeds it touch events. It then reads alpha from getFinalBitmap to see
 * which pixels were erased, by the colour-threshold tap and by the lasso in both cut modes.
 */
package eraser;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserCanvasViewTest {

    /**
     * The tests give touch points in image pixels, relying on this exact measure and layout at the
     * image's size.
     */
    private static EraserCanvasView canvasFor(Bitmap image, int mode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EraserCanvasView view = new EraserCanvasView(activity);
        view.setImageBitmap(image);
        view.setMODE(mode);
        view.measure(View.MeasureSpec.makeMeasureSpec(image.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(image.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, image.getWidth(), image.getHeight());
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int alpha(EraserCanvasView view, int x, int y) {
        return Color.alpha(view.getFinalBitmap().getPixel(x, y));
    }

    @Test
    public void autoEraseClearsColoursWithinTheThresholdAndRedoesAtANewOne() throws Exception {
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(200, 0, 0));
        // Columns 20..39 become rgb(170,0,0), 30 below the left half's red, so threshold 20 keeps
        // them and 40 takes them.
        image.setPixels(filled(20 * 20, Color.rgb(170, 0, 0)), 0, 20, 20, 0, 20, 20);
        EraserCanvasView view = canvasFor(image, 2);
        view.setThreshold(20);
        touch(view, MotionEvent.ACTION_DOWN, 5, 10);
        touch(view, MotionEvent.ACTION_UP, 5, 10);
        assertEquals(0, alpha(view, 5, 10));
        assertEquals(255, alpha(view, 35, 10));

        // As EraserThresholdListener does when the threshold bar is released.
        view.setThreshold(40);
        // Set before starting the task so waitFor has something to wait on; the task clears it
        // when it finishes.
        view.thresholdRunning = true;
        // Redoes the erase from the saved source with the new threshold.
        view.new ThresholdTask(EraserCanvasView.autoEraseSource).execute();
        waitFor(() -> !view.thresholdRunning);
        assertEquals(0, alpha(view, 35, 10));
        // The redo replaces the first auto-erase path rather than adding a second.
        assertEquals(1, view.paths.size());
    }

    @Test
    public void lassoCutsInsideOrOutsideItsShape() {
        // Cut mode true clears inside the shape, false clears outside it.
        for (boolean inside : new boolean[]{true, false}) {
            Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.BLUE);
            EraserCanvasView view = canvasFor(image, 3);
            view.setCutMode(inside);
            // The points trace the square from (10,10) to (30,30), and the shape is closed between
            // the up point and the start.
            touch(view, MotionEvent.ACTION_DOWN, 10, 10);
            touch(view, MotionEvent.ACTION_MOVE, 30, 10);
            touch(view, MotionEvent.ACTION_MOVE, 30, 30);
            touch(view, MotionEvent.ACTION_UP, 10, 30);
            // (20,20) is inside the square and (2,2) outside it.
            assertEquals(inside ? 0 : 255, alpha(view, 20, 20));
            assertEquals(inside ? 255 : 0, alpha(view, 2, 2));
        }
    }

    private static int[] filled(int size, int color) {
        int[] pixels = new int[size];
        java.util.Arrays.fill(pixels, color);
        return pixels;
    }
}
