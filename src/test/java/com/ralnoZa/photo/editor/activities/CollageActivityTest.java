/*
 * Tests the collage screen end to end. Images in the MediaStore are opened with the extras the
 * gallery sends, laid out in cells, restyled through templates and backgrounds, moved by touch,
 * saved and discarded. Placement is checked by drawing the view to a bitmap and reading the pixel
 * at each cell's centre, which must match the one-colour photo with the same index. Touch is
 * simulated with raw MotionEvents dispatched to the view, and animations are stepped by advancing
 * the main looper.
 */
package com.ralnoZa.photo.editor.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;
import collage.TestMedia;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tiles.FourCellLayout;
import tiles.TwoCellLayout;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {
    /**
     * One colour per photo, in insertion order, so a pixel shows which photo fills a cell; the
     * four entries limit start to four photos.
     */
    private static final int[] PHOTO_COLORS = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00};

    /** Starts the collage with the extras the gallery's Next sends. */
    private static CollageActivity start(int photos) throws Exception {
        long[] ids = new long[photos];
        // Each photo goes into DCIM with its own colour, so the ids run in the same order as
        // PHOTO_COLORS.
        for (int i = 0; i < photos; i++) ids[i] = TestMedia.add("DCIM", 1, PHOTO_COLORS[i]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putExtra("photo_id_list", ids).putExtra("photo_orientation_list", new int[photos])
                .putExtra("is_scrap_book", false).putExtra("is_shape", false);
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static PointF centre(CollageActivity.CollageView view, int cell) {
        PointF c = new PointF();
        PointF[] polygon = view.layouts.get(cell).shapes[0].polygon;
        // Takes the mean of the polygon's vertices, adding each vertex as a fraction of the count;
        // for (0,0), (100,0), (100,50), (0,50) this gives (50,25).
        for (PointF p : polygon) c.offset(p.x / polygon.length, p.y / polygon.length);
        return c;
    }

    private static void assertEachPhotoInItsCell(CollageActivity.CollageView view) {
        Bitmap shot = shot(view);
        for (int i = 0; i < view.layouts.size(); i++) {
            PointF c = centre(view, i);
            // Cell i must show photo i, so the layout keeps the order of the ids it was given.
            assertEquals("cell " + i, PHOTO_COLORS[i], shot.getPixel((int) c.x, (int) c.y));
        }
    }

    private static void touch(View view, int action, PointF at) {
        // Down time and meta state are 0; only the action and the position are set.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at.x, at.y, 0));
    }

    @Test
    public void twoPhotosFillTheCellsOfTheTwoCellFamily() throws Exception {
        CollageActivity.CollageView view = start(2).collageView;
        // The number of photos picks the layout family, and two photos give TwoCellLayout.
        assertTrue(view.family instanceof TwoCellLayout);
        assertEquals(2, view.layouts.size());
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        assertEachPhotoInItsCell(view);
    }

    @Test
    public void fourPhotosFillTheCellsOfTheFourCellFamily() throws Exception {
        CollageActivity.CollageView view = start(4).collageView;
        assertTrue(view.family instanceof FourCellLayout);
        assertEquals(4, view.layouts.size());
        assertEachPhotoInItsCell(view);
    }

    @Test
    public void tappingATemplateRelaysTheSamePhotos() throws Exception {
        CollageActivity activity = start(2);
        CollageActivity.CollageView view = activity.collageView;
        RecyclerView templates = activity.findViewById(R.id.collage_templates);
        // Sixteen templates are offered for two photos.
        assertEquals(16, templates.getAdapter().getItemCount());
        templates.getChildAt(1).performClick();
        assertEquals(1, view.template);
        for (int i = 0; i < 2; i++) {
            // Identity, not equality: each cell's polygon must be the very shape object of
            // template 1 in the family's selector.
            assertTrue(view.layouts.get(i).shapes[0].polygon == view.family.selectors.get(1).shapes.get(i));
        }
        assertEachPhotoInItsCell(view);
    }

    @Test
    public void patternThenColourFillTheBackgroundAroundAMaskedPhoto() throws Exception {
        CollageActivity activity = start(1);
        CollageActivity.CollageView view = activity.collageView;
        ((RecyclerView) activity.findViewById(R.id.collage_templates)).getChildAt(1).performClick();
        // With one photo, template 1 clips it with a mask, which leaves background visible around
        // it.
        assertNotNull(view.layouts.get(0).shapes[0].mask);
        activity.findViewById(R.id.collage_tab_background).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.backgroundPanel.getVisibility());
        // The background tab swaps the template panel out for the background panel.
        assertEquals(View.GONE, activity.templatePanel.getVisibility());
        ((RecyclerView) activity.findViewById(R.id.collage_patterns)).getChildAt(0).performClick();
        // A pattern sets a shader on the background paint; picking colour 4 afterwards removes the
        // shader, so the plain colour is drawn.
        assertNotNull(view.backgroundPaint.getShader());
        ((ViewGroup) activity.findViewById(R.id.collage_colors)).getChildAt(4).performClick();
        assertNull(view.backgroundPaint.getShader());
        Bitmap shot = shot(view);
        // The corner shows the chosen colour, and the middle still shows the photo.
        assertEquals(CollageActivity.COLORS[4], shot.getPixel(1, 1));
        assertEquals(PHOTO_COLORS[0], shot.getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }

    @Test
    public void tapPulsesTheCellAndPutsItBack() throws Exception {
        CollageActivity.CollageView view = start(2).collageView;
        PointF c = centre(view, 1);
        // A copy is kept because the cell's matrix changes while the animation runs.
        Matrix before = new Matrix(view.layouts.get(1).shapes[0].matrix);
        touch(view, MotionEvent.ACTION_DOWN, c);
        touch(view, MotionEvent.ACTION_UP, c);
        assertEquals(1, view.selectedIndex);
        // 50 ms in, the pulse has moved the cell's matrix.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNotEquals(before, view.layouts.get(1).shapes[0].matrix);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second the animation has run all its steps and the matrix is back to its
        // starting value.
        assertEquals(view.totalSteps, view.animationStep);
        assertEquals(before, view.layouts.get(1).shapes[0].matrix);
    }

    @Test
    public void dragMovesOnlyThePhotoUnderTheFinger() throws Exception {
        CollageActivity.CollageView view = start(2).collageView;
        PointF c = centre(view, 0);
        float[] before = new float[9], after = new float[9];
        view.layouts.get(0).shapes[0].matrix.getValues(before);
        Matrix other = new Matrix(view.layouts.get(1).shapes[0].matrix);
        touch(view, MotionEvent.ACTION_DOWN, c);
        touch(view, MotionEvent.ACTION_MOVE, new PointF(c.x + 30, c.y));
        touch(view, MotionEvent.ACTION_UP, new PointF(c.x + 30, c.y));
        view.layouts.get(0).shapes[0].matrix.getValues(after);
        // The finger moved 30 px right, and the dragged photo's x translation grew by the same 30.
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01f);
        assertEquals(other, view.layouts.get(1).shapes[0].matrix);
        // Lifting the finger after a drag leaves no cell selected, unlike a tap.
        assertEquals(-1, view.selectedIndex);
    }

    @Test
    public void saveWritesTheCollageWithBothPhotosAndOpensShare() throws Exception {
        CollageActivity activity = start(2);
        CollageActivity.CollageView view = activity.collageView;
        activity.findViewById(R.id.collage_save).performClick();
        // EditorTestSupport waits for the share activity to be started instead of checking for it
        // at once.
        Intent started = EditorTestSupport.awaitStartedActivity(activity);
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        // The file named by the path extra is read back and compared with the view on screen.
        Bitmap saved = BitmapFactory.decodeFile(started.getStringExtra("path"));
        assertEquals(view.getWidth(), saved.getWidth());
        for (int i = 0; i < 2; i++) {
            PointF c = centre(view, i);
            // Colours in the saved file are compared within a tolerance rather than exactly.
            EditorTestSupport.assertColourNear("cell " + i, PHOTO_COLORS[i], saved.getPixel((int) c.x, (int) c.y));
        }
    }

    @Test
    public void backAsksFirstThenDiscardCloses() throws Exception {
        CollageActivity activity = start(2);
        activity.onBackPressed();
        // The first back shows a dialog; Cancel closes it and keeps the activity open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.textViewCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second back followed by Discard finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewDiscard).performClick();
        assertTrue(activity.isFinishing());
    }
}
