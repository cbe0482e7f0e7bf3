/*
 * Checks the editor's filter, overlay and adjust panels on a 40×30 photo of one colour, so every
 * pixel after a save equals the centre one. Each test opens a panel through onToolSelected, picks
 * a list row, sets the bar and presses the panel's save button. save then waits for one more
 * history entry and reads the centre of the new full-size bitmap. shownPixel reads what the editor
 * view actually draws, for effects that are previewed but not saved.
 */
package com.ralnoZa.photo.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.await;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.click;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.editorWith;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import app.camera15.iphone15.phone.camera.R;
import filters.FilterUtils;
import filters.OverlayUtils;
import state.States;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterPanelsTest {
    private static final int PHOTO = Color.rgb(200, 40, 90);
    // "Mono" (@adjust saturation 0): 0.213 R + 0.715 G + 0.072 B
    private static final int GREY = 78;
    private PhotoEditorActivity activity;

    @Before
    public void openEditor() {
        activity = editorWith(photo(40, 30, PHOTO));
    }

    @Test
    public void pickedFilterIsSavedAtTheBarIntensity() {
        openFilterPanel();
        assertEquals(FilterUtils.filters.length, activity.filterRecycler.getAdapter().getItemCount());
        click(activity.filterRecycler, 1);
        // Picking a filter drops the bar from 100 to 50.
        assertEquals(50, activity.filterSeekBar.getProgress());

        int pixel = save(R.id.image_view_save_filter);

        // Half intensity lands midway between photo and grey: (200+78)/2 = 139, (40+78)/2 = 59,
        // (90+78)/2 = 84, within the one-unit tolerance.
        assertRgb(pixel, (200 + GREY) / 2, (40 + GREY) / 2, (90 + GREY) / 2);
        assertEquals(States.NONE, activity.editorState);
        assertEquals(View.GONE, activity.filterLayout.getVisibility());
    }

    @Test
    public void intensityZeroKeepsTheOriginal() {
        openFilterPanel();
        click(activity.filterRecycler, 1);
        activity.filterSeekBar.setProgress(0);

        assertEquals(PHOTO, save(R.id.image_view_save_filter));
    }

    @Test
    public void compareShowsTheOriginalWhileHeld() {
        openFilterPanel();
        click(activity.filterRecycler, 1);
        activity.filterSeekBar.setProgress(100);
        // At 100 the preview is fully grey; await also gives the preview time to be drawn.
        await(() -> shownPixel() == Color.rgb(GREY, GREY, GREY));

        // Holding the compare image shows the unfiltered photo; lifting brings the filtered
        // preview back.
        activity.compareFilterImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(PHOTO, shownPixel());
        activity.compareFilterImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(Color.rgb(GREY, GREY, GREY), shownPixel());
    }

    @Test
    public void closeDropsTheEffect() {
        openFilterPanel();
        click(activity.filterRecycler, 1);
        activity.filterSeekBar.setProgress(100);
        await(() -> shownPixel() == Color.rgb(GREY, GREY, GREY));

        activity.findViewById(R.id.image_view_close_filter).performClick();

        await(() -> shownPixel() == PHOTO);
        assertEquals(States.NONE, activity.editorState);
        // Closing adds no history entry and empties filterBitmaps.
        assertEquals(1, activity.photoEditorView.historyBitmaps.size());
        assertEquals(0, activity.filterBitmaps.size());
    }

    @Test
    public void lightOverlayIsSavedAtHalfOpacity() throws Exception {
        activity.onToolSelected(States.OVERLAY);
        await(() -> activity.overlayLayout.getVisibility() == View.VISIBLE
                && activity.overlayRecycler.getAdapter().getItemCount() == OverlayUtils.overlayFilters.length);
        activity.tabLayout.getTabAt(1).select();
        // Tab 1 switches the list to a set of 14 overlays, with light/1.png at row 0.
        await(() -> activity.overlayRecycler.getAdapter().getItemCount() == 14);
        click(activity.overlayRecycler, 0);
        // A newly picked overlay starts at full opacity.
        assertEquals(100, activity.overlayOpacitySeekBar.getProgress());
        activity.overlayOpacitySeekBar.setProgress(50);

        int pixel = save(R.id.image_view_save_overlay);

        // light/1.png is blended in screen mode, then mixed half and half with the photo.
        int light = BitmapFactory.decodeStream(activity.getAssets().open("light/1.png")).getPixel(16, 16);
        assertRgb(pixel, halfScreen(200, Color.red(light)), halfScreen(40, Color.green(light)), halfScreen(90, Color.blue(light)));
    }

    @Test
    public void adjustBarSetsTheSelectedAdjustmentAndKeepsItsPosition() {
        activity.onToolSelected(States.ADJUST);
        await(() -> activity.adjustLayout.getVisibility() == View.VISIBLE);
        assertEquals(50, activity.adjustSeekBar.getProgress());
        click(activity.adjustRecycler, 2);
        // Each adjustment keeps its own bar position: row 2 set to 0 stays there while row 0
        // returns to its 50.
        activity.adjustSeekBar.setProgress(0);
        click(activity.adjustRecycler, 0);
        assertEquals(50, activity.adjustSeekBar.getProgress());
        click(activity.adjustRecycler, 2);
        assertEquals(0, activity.adjustSeekBar.getProgress());

        // Row 2 at 0 saves the same grey as Mono, so its zero end removes all colour.
        assertRgb(save(R.id.image_view_save_adjust), GREY, GREY, GREY);
    }

    private void openFilterPanel() {
        activity.onToolSelected(States.FILTER);
        await(() -> activity.filterLayout.getVisibility() == View.VISIBLE && activity.filterRecycler.getAdapter() != null);
        assertEquals(100, activity.filterSeekBar.getProgress());
    }

    /** Presses a save button and returns the centre pixel of the new, full-size photo. */
    private int save(int button) {
        int entries = activity.photoEditorView.historyBitmaps.size();
        activity.findViewById(button).performClick();
        // Waiting on the history count rather than the click covers saves that complete later.
        await(() -> activity.photoEditorView.historyBitmaps.size() == entries + 1);
        Bitmap saved = activity.photoEditorView.getCurrentBitmap();
        // The saved bitmap keeps the photo's 40×30 size, so (20, 15) is its centre.
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        return saved.getPixel(20, 15);
    }

    private int shownPixel() {
        View view = activity.photoEditorView;
        // Draws the view into an off-screen bitmap of its size to read the centre pixel as
        // displayed, not as stored.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static int halfScreen(int photo, int texture) {
        // Screen blend 255 − (255−p)(255−t)/255, then half the way from p to it; for example p 200
        // and t 255 give screen 255 and 227.5, rounded to 228.
        return Math.round(photo + (255f - (255 - photo) * (255 - texture) / 255f - photo) / 2f);
    }

    private static void assertRgb(int pixel, int r, int g, int b) {
        String got = Integer.toHexString(pixel);
        // Each channel may be off by one; alpha is not checked.
        assertTrue(got, Math.abs(Color.red(pixel) - r) <= 1 && Math.abs(Color.green(pixel) - g) <= 1
                && Math.abs(Color.blue(pixel) - b) <= 1);
    }
}
