/*
 * Robolectric tests that drive the editor's crop, ratio, square, mosaic and splash dialogs the way
 * a user would. Each test picks a tool from the activity, waits until the dialog fragment is laid
 * out, clicks rows and buttons, then checks the bitmap the editor holds after saving. The helpers
 * wait on the main looper for asynchronous saves. One test runs a save task's steps by hand so a
 * back press can land between the background work and delivery of the result.
 */
package app.camera.ratio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.await;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.click;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.editorWith;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.stroke;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import filters.MosaicUtils;
import com.ralnoZa.photo.editor.Editor.MosaicView;
import com.ralnoZa.photo.editor.activities.EditorTestSupport;
import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import app.camera15.iphone15.phone.camera.R;
import state.States;

/** The editor's dialog tools (crop, ratio, square, mosaic, splash), opened from the tool row as the app does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorDialogToolsTest {
    /**
     * An opaque colour used for every test photo, so pixels taken from the photo can be compared
     * exactly.
     */
    static final int BLUE = 0xFF2040C0;

    static Bitmap photo(int w, int h) {
        return EditorTestSupport.photo(w, h, BLUE);
    }

    /**
     * Waits first for the tagged fragment, then for its view to have a width, so clicks land on
     * views that have been measured.
     */
    static DialogFragment open(PhotoEditorActivity activity, int tool, String tag) throws InterruptedException {
        activity.onToolSelected(tool);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        await(() -> fragment.getView() != null && fragment.getView().getWidth() > 0);
        return fragment;
    }

    static void clickRow(View root, int recyclerId, int position) {
        click((RecyclerView) root.findViewById(recyclerId), position);
    }

    /**
     * Returns only after the dialog is gone and the editor holds a different bitmap instance than
     * before. A save that kept the same instance would never satisfy the wait.
     */
    static Bitmap saveAndWait(PhotoEditorActivity activity, DialogFragment fragment, int saveId) throws InterruptedException {
        Bitmap before = activity.photoEditorView.getCurrentBitmap();
        fragment.getView().findViewById(saveId).performClick();
        await(() -> fragment.getActivity() == null || !fragment.isAdded());
        await(() -> activity.photoEditorView.getCurrentBitmap() != before);
        return activity.photoEditorView.getCurrentBitmap();
    }

    @Test
    public void cropToSquareRatioAndSaveGivesASquarePhoto() throws Exception {
        PhotoEditorActivity activity = editorWith(photo(200, 100));
        DialogFragment crop = open(activity, States.CROP, "CropDialogFragment");
        // Row 1 gives a square crop here: the 200x100 photo comes out 100x100.
        clickRow(crop.getView(), R.id.recycler_view_ratio, 1);
        Bitmap result = saveAndWait(activity, crop, R.id.imageViewSaveCrop);
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
        assertEquals(1, activity.editorState);
    }

    @Test
    public void freeRatioAfterAFixedOneCropsTheWholeRotatedPhoto() throws Exception {
        PhotoEditorActivity activity = editorWith(photo(200, 100));
        DialogFragment crop = open(activity, States.CROP, "CropDialogFragment");
        // Row 9 sets a fixed ratio and rotate right turns the photo; row 0 then frees the ratio,
        // so the whole rotated 100x200 photo is kept.
        clickRow(crop.getView(), R.id.recycler_view_ratio, 9);
        crop.getView().findViewById(R.id.linearLayoutRotateRight).performClick();
        clickRow(crop.getView(), R.id.recycler_view_ratio, 0);
        Bitmap result = saveAndWait(activity, crop, R.id.imageViewSaveCrop);
        assertEquals(100, result.getWidth());
        assertEquals(200, result.getHeight());
    }

    @Test
    public void closingTheCropLeavesThePhotoAsItWas() throws Exception {
        Bitmap photo = photo(200, 100);
        PhotoEditorActivity activity = editorWith(photo);
        DialogFragment crop = open(activity, States.CROP, "CropDialogFragment");
        crop.getView().findViewById(R.id.linearLayoutFlipH).performClick();
        crop.getView().findViewById(R.id.imageViewCloseCrop).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CropDialogFragment") == null);
        // After a flip and then close, the editor must still hold the very same bitmap object.
        assertSame(photo, activity.photoEditorView.getCurrentBitmap());
    }

    @Test
    public void backWhileASaveRunsDropsItsResultAndTheEditorTakesTouchesAgain() throws Exception {
        Bitmap photo = photo(200, 100);
        PhotoEditorActivity activity = editorWith(photo);
        CropDialogFragment crop = (CropDialogFragment) open(activity, States.CROP, "CropDialogFragment");
        // Running the task's steps on the test thread makes the back press fall after
        // doInBackground and before onPostExecute.
        CropDialogFragment.SaveCropTask cropTask = crop.new SaveCropTask();
        cropTask.onPreExecute();
        Bitmap cropped = cropTask.doInBackground();
        pressBack(crop);
        // A result that arrives after the dialog is dismissed must leave the photo as it was and
        // leave the window taking touches.
        cropTask.onPostExecute(cropped);
        assertTakesTouchesWith(activity, photo);

        MosaicFragment mosaic = (MosaicFragment) open(activity, States.MOSAIC, "MosaicFragment");
        MosaicFragment.SaveMosaicTask mosaicTask = mosaic.new SaveMosaicTask();
        mosaicTask.onPreExecute();
        pressBack(mosaic);
        // The mosaic task takes a Void array; the ratio task below takes the bitmap to frame.
        mosaicTask.onPostExecute(mosaicTask.doInBackground(new Void[0]));
        assertTakesTouchesWith(activity, photo);

        RatioFragment ratio = (RatioFragment) open(activity, States.RATIO, "RatioFragment");
        RatioFragment.SaveRatioTask ratioTask = ratio.new SaveRatioTask();
        ratioTask.onPreExecute();
        pressBack(ratio);
        ratioTask.onPostExecute(ratioTask.doInBackground(new Bitmap[]{photo(200, 200)}));
        assertTakesTouchesWith(activity, photo);
    }

    static void pressBack(DialogFragment fragment) {
        // Idling the main looper lets the dismissal run before isAdded is checked.
        fragment.requireDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isAdded());
    }

    static void assertTakesTouchesWith(PhotoEditorActivity activity, Bitmap photo) {
        assertSame(photo, activity.photoEditorView.getCurrentBitmap());
        // The FLAG_NOT_TOUCHABLE bit must be clear in the window flags.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void ratioWithColourAndPaddingFramesThePhoto() throws Exception {
        // Wider than the frame, so without padding the photo would reach the frame's sides.
        PhotoEditorActivity activity = editorWith(photo(800, 400));
        RatioFragment ratio = (RatioFragment) open(activity, States.RATIO, "RatioFragment");
        // Row 1 is a square ratio, which the equal width and height below confirm.
        clickRow(ratio.getView(), R.id.recycler_view_ratio, 1);
        ratio.getView().findViewById(R.id.linearLayoutColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pixel checks below expect #F44336 for colour row 3.
        clickRow(ratio.getView(), R.id.recycler_view_color, 3);
        ((SeekBar) ratio.getView().findViewById(R.id.seekbarPadding)).setProgress(10);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap result = saveAndWait(activity, ratio, R.id.image_view_save);
        assertEquals(result.getWidth(), result.getHeight());
        // A corner and the middle of the left edge fall in the padding, so both show the frame
        // colour, while the centre is still the photo.
        assertEquals(Color.parseColor("#F44336"), result.getPixel(2, 2));
        assertEquals(Color.parseColor("#F44336"), result.getPixel(2, result.getHeight() / 2));
        assertEquals(BLUE, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void degradeGradientHidesTheBlurAndNoneShowsItAgain() throws Exception {
        RatioFragment ratio = (RatioFragment) open(editorWith(photo(200, 100)), States.RATIO, "RatioFragment");
        // The degrade tab's row 2 sets a two-colour gradient on the frame and hides the blur; row
        // 0 brings the blur back.
        ratio.getView().findViewById(R.id.linearLayoutDegrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(ratio.getView(), R.id.recycler_view_background, 2);
        assertEquals(View.GONE, ratio.blurImageView.getVisibility());
        assertArrayEquals(new int[]{0xFF2193B0, 0xFF6DD5ED}, ((GradientDrawable) ratio.frameWrapper.getBackground()).getColors());
        clickRow(ratio.getView(), R.id.recycler_view_background, 0);
        assertEquals(View.VISIBLE, ratio.blurImageView.getVisibility());
    }

    @Test
    public void squareCentresThePhotoOnItsBlurredCopy() throws Exception {
        PhotoEditorActivity activity = editorWith(photo(200, 100));
        DialogFragment square = open(activity, States.SQUARE, "SquareFragment");
        Bitmap result = saveAndWait(activity, square, R.id.image_view_save_square);
        assertEquals(200, result.getWidth());
        assertEquals(200, result.getHeight());
        // The centred 200x100 photo covers rows 50 to 149, so row 20 is in the blurred copy. A
        // blurred one-colour photo is still BLUE.
        assertEquals(BLUE, result.getPixel(100, 100));
        assertEquals(BLUE, result.getPixel(100, 20));
    }

    @Test
    public void mosaicStrokeIsFlattenedIntoThePhotoAndUndoRedoStopAtTheirEnds() throws Exception {
        Bitmap photo = photo(200, 200);
        // White even columns make stripes, so pixelating gives colours that differ from the
        // photo's.
        for (int x = 0; x < 200; x += 2) for (int y = 0; y < 200; y++) photo.setPixel(x, y, Color.WHITE);
        PhotoEditorActivity activity = editorWith(photo);
        MosaicFragment mosaic = (MosaicFragment) open(activity, States.MOSAIC, "MosaicFragment");
        MosaicView view = mosaic.mosaicView;
        View root = mosaic.getView();
        // Redo with nothing to redo does nothing, and the second undo after a single stroke does
        // nothing either. One redo then brings back exactly one path and leaves the redo stack
        // empty.
        root.findViewById(R.id.imageViewRedo).performClick();
        // A horizontal stroke across the middle row, from 20% to 80% of the width.
        stroke(view, 0.2f, 0.5f, 0.8f, 0.5f);
        root.findViewById(R.id.imageViewUndo).performClick();
        root.findViewById(R.id.imageViewUndo).performClick();
        assertTrue(view.paths.isEmpty());
        root.findViewById(R.id.imageViewRedo).performClick();
        assertEquals(1, view.paths.size());
        assertTrue(view.redoStack.isEmpty());
        Bitmap result = saveAndWait(activity, mosaic, R.id.imageViewSaveMosaic);
        // The expected mosaic layer is rebuilt from the same photo.
        Bitmap mosaicLayer = MosaicUtils.pixelate(photo);
        int x = 90;
        while (mosaicLayer.getPixel(x, 100) == photo.getPixel(x, 100)) x++;
        assertEquals(mosaicLayer.getPixel(x, 100), result.getPixel(x, 100));
        // Row 10 is far from the stroke, so it must keep the photo's pixel.
        assertEquals(photo.getPixel(x, 10), result.getPixel(x, 10));
    }

    @Test
    public void blurItemSwapsTheLayerUnderTheStrokesAndPatternKeepsIt() throws Exception {
        MosaicFragment mosaic = (MosaicFragment) open(editorWith(photo(100, 100)), States.MOSAIC, "MosaicFragment");
        // The fragment builds both layers up front. Row 1 (blur) swaps the layer under the strokes
        // to the blurred one, row 2 (pattern) keeps it, and row 0 goes back to the pixelated one.
        Bitmap pixelated = mosaic.filteredBitmap, blurred = mosaic.effectBitmap;
        clickRow(mosaic.getView(), R.id.recyclerViewMoasic, 1);
        assertSame(blurred, mosaic.filteredBitmap);
        clickRow(mosaic.getView(), R.id.recyclerViewMoasic, 2);
        assertSame(blurred, mosaic.filteredBitmap);
        clickRow(mosaic.getView(), R.id.recyclerViewMoasic, 0);
        assertSame(pixelated, mosaic.filteredBitmap);
    }

    @Test
    public void splashBrushBringsColourBackInTheEditor() throws Exception {
        PhotoEditorActivity activity = editorWith(photo(100, 100));
        DialogFragment splash = open(activity, States.SPLASH, "SplashFragment");
        View view = splash.getView().findViewById(R.id.splash_view);
        // The stroke crosses the centre, so colour comes back there.
        stroke(view, 0.2f, 0.5f, 0.8f, 0.5f);
        Bitmap result = saveAndWait(activity, splash, R.id.image_view_save_splash);
        assertEquals(BLUE, result.getPixel(50, 50));
        // Row 5 is outside the stroke and should be grey, which is checked as equal red and blue
        // parts.
        int grey = result.getPixel(50, 5);
        assertEquals(Color.red(grey), Color.blue(grey));
        // Saving also removes the splash fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SplashFragment"));
    }
}
