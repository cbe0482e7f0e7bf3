/*
 * Robolectric tests of the editor's paint, text and sticker panels. They run on a 60 by 40 photo
 * of one colour and read pixels back from the saved bitmap. Each test opens the editor with
 * open(), picks a tools-row position with tool(), and drives the panel through clicks and
 * synthetic touch strokes. A save counts as done when historyBitmaps grows from one entry to two;
 * the current bitmap then holds the merged edit. The helpers send touches to photoEditorView and
 * idle the main looper where fragment or touch handling is posted.
 */
package com.ralnoZa.photo.editor.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.await;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.click;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.editorWith;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.photo;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.touch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralnoZa.photo.editor.Editor.BrushEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;


import app.camera.ratio.TextEditorFragment;
import app.camera15.iphone15.phone.camera.R;
import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintTextStickerTest {
    private static final int PHOTO = 0xFF3366CC;
    /**
     * These are positions in the tools row, not ids, so reordering the row changes which panel
     * each test opens.
     */
    private static final int PAINT = 4, TEXT = 5, STICKER = 6;
    private PhotoEditorActivity activity;

    @Test
    public void strokeInPickedColourIsSavedIntoThePhoto() {
        open();
        tool(PAINT);
        assertEquals(View.VISIBLE, activity.confirmLayout.getVisibility());
        // The picker's positive button accepts its current colour, and the stroke then uses it.
        press(R.id.imageViewColorPicker);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        stroke(0.2f, 0.5f, 0.8f, 0.5f);
        press(R.id.imageViewSavePaint);
        // Saving is asynchronous, so the test polls until history holds the opened photo plus one
        // merged entry.
        await(() -> activity.photoEditorView.historyBitmaps.size() == 2);

        Bitmap saved = activity.photoEditorView.getCurrentBitmap();
        // The horizontal stroke crosses the centre pixel, while the top row keeps the photo
        // colour. The drawn paths are cleared once merged, and editorState reads 1.
        assertClose(0xFF0090FF, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertClose(PHOTO, saved.getPixel(saved.getWidth() / 2, 1));
        assertTrue(activity.editorController.brushDrawingView.drawnPaths.isEmpty());
        assertEquals(View.GONE, activity.paintLayout.getVisibility());
        assertEquals(1, activity.editorState);
    }

    @Test
    public void undoAndRedoMoveWholeNeonStrokesAndCloseDropsThem() {
        open();
        tool(PAINT);
        press(R.id.linearLayoutNeon);
        BrushEditor brush = activity.editorController.brushDrawingView;
        stroke(0.2f, 0.3f, 0.8f, 0.3f);
        stroke(0.2f, 0.7f, 0.8f, 0.7f);
        // Each neon stroke adds two paths, so two strokes give four. Undo and redo move a whole
        // stroke at a time: two paths, but one redo entry.
        assertEquals(4, brush.drawnPaths.size());

        press(R.id.imageViewPaintUndo);
        assertEquals(2, brush.drawnPaths.size());
        assertEquals(1, brush.redoPaths.size());
        assertEquals(1, activity.editorController.addedViews.size());
        press(R.id.imageViewPaintRedo);
        assertEquals(4, brush.drawnPaths.size());
        assertEquals(2, brush.undoPaths.size());
        press(R.id.imageViewPaintUndo);
        // A new stroke after an undo empties the redo list.
        stroke(0.5f, 0.1f, 0.5f, 0.9f);
        assertTrue(brush.redoPaths.isEmpty());

        // Closing drops the strokes without saving and stops drawing. A later stroke adds nothing,
        // and history keeps only the photo.
        press(R.id.imageViewClosePaint);
        assertTrue(brush.drawnPaths.isEmpty());
        stroke(0.2f, 0.5f, 0.8f, 0.5f);
        assertTrue(brush.drawnPaths.isEmpty());
        assertEquals(1, activity.photoEditorView.historyBitmaps.size());
    }

    @Test
    public void eraserClearsStrokesButNotThePhoto() {
        open();
        tool(PAINT);
        stroke(0.1f, 0.5f, 0.9f, 0.5f);
        press(R.id.linearLayoutEraserBtn);
        assertEquals(View.VISIBLE, activity.eraserLayout.getVisibility());
        // The eraser stroke runs vertically through the centre, crossing the painted line there.
        stroke(0.5f, 0.1f, 0.5f, 0.9f);
        press(R.id.imageViewSavePaint);
        await(() -> activity.photoEditorView.historyBitmaps.size() == 2);

        Bitmap saved = activity.photoEditorView.getCurrentBitmap();
        assertClose(PHOTO, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // At a fifth of the width the painted line is untouched and saves as white. The erased
        // centre shows the photo colour.
        assertClose(Color.WHITE, saved.getPixel(saved.getWidth() / 5, saved.getHeight() / 2));
    }

    @Test
    public void textIsAddedEditedThroughItsIconAndMerged() {
        open();
        Bitmap photo = activity.photoEditorView.getCurrentBitmap();
        tool(TEXT);
        TextEditorFragment fragment = textFragment();
        // The fragment opens with "Test" as its text and mirrors edits in its preview.
        assertEquals("Test", fragment.editText.getText().toString());
        fragment.editText.setText("Hi");
        assertEquals("Hi", fragment.previewText.getText().toString());
        click(fragment.saveButton);
        TextSticker sticker = (TextSticker) activity.photoEditorView.getStickers().get(0);
        assertEquals("Hi", sticker.textData.text);

        float[] corners = sticker.getCorners();
        // corners[2] and corners[3] are the x and y of the sticker's second corner. A tap there
        // opens the sticker for editing and hides it meanwhile.
        tap(corners[2], corners[3]);
        assertFalse(sticker.visible);
        fragment = textFragment();
        fragment.editText.setText("Bye");
        fragment.textSizeSeekBar.setProgress(40);
        click(fragment.saveButton);
        // Saving an edit replaces the sticker in place, so the list still holds one.
        assertEquals(1, activity.photoEditorView.getStickers().size());
        TextSticker edited = (TextSticker) activity.photoEditorView.getStickers().get(0);
        assertEquals("Bye", edited.textData.text);
        assertEquals(40, edited.textData.textSize);

        // Saving the text panel draws the sticker into the photo and clears the sticker list, so
        // the bitmap no longer equals the original.
        press(R.id.image_view_save_text);
        await(() -> activity.photoEditorView.historyBitmaps.size() == 2);
        assertTrue(activity.photoEditorView.getStickers().isEmpty());
        assertFalse(activity.photoEditorView.getCurrentBitmap().sameAs(photo));
    }

    @Test
    public void emptyTextCancelsAndShowsTheEditedStickerAgain() {
        open();
        tool(TEXT);
        // Saving empty text adds nothing, closes the panel and leaves editorState at 1.
        textFragment().editText.setText("");
        click(textFragment().saveButton);
        assertTrue(activity.photoEditorView.getStickers().isEmpty());
        assertEquals(View.GONE, activity.textLayout.getVisibility());
        assertEquals(1, activity.editorState);

        tool(TEXT);
        // Saving the untouched default text adds one sticker.
        click(textFragment().saveButton);
        Sticker sticker = activity.photoEditorView.getStickers().get(0);
        float[] corners = sticker.getCorners();
        tap(corners[2], corners[3]);
        assertFalse(sticker.visible);
        textFragment().editText.setText("");
        // Emptying the text of an existing sticker cancels the edit. The hidden sticker is shown
        // again and is still counted only once.
        click(textFragment().saveButton);
        assertTrue(sticker.visible);
        assertEquals(1, activity.photoEditorView.getStickers().size());
    }

    @Test
    public void pickedStickerTakesTheOpacityAndIsMerged() {
        open();
        tool(STICKER);
        ViewPager pager = activity.findViewById(R.id.sticker_viewpaper);
        RecyclerView tabs = activity.findViewById(R.id.recycler_tab_layout);
        // Tab holders exist only after layout, so the test waits before clicking tab 3 and then
        // checks that the pager followed.
        await(() -> tabs.findViewHolderForAdapterPosition(3) != null);
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0, false);

        RecyclerView[] page = new RecyclerView[1];
        // The one-element array lets the lambda keep the page it found. pageWith picks the page
        // whose adapter holds 46 items. The await retries until that page is attached and its
        // second item is bound.
        await(() -> (page[0] = pageWith(pager, 46)) != null && page[0].findViewHolderForAdapterPosition(1) != null);
        click(page[0].findViewHolderForAdapterPosition(1).itemView);
        assertTrue(activity.photoEditorView.getStickers().get(0) instanceof DrawableSticker);
        assertEquals(View.GONE, activity.stickerListLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.addStickerButton.getVisibility());
        assertEquals(View.VISIBLE, activity.stickerAlphaSeekBar.getVisibility());
        // Add shows the list again; back only hides it, and the panel stays open.
        click(activity.addStickerButton);
        assertEquals(View.VISIBLE, activity.stickerListLayout.getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.stickerListLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.addStickerButton.getVisibility());

        // 128 out of 255 blends the sticker about half and half with the photo.
        activity.stickerAlphaSeekBar.setProgress(128);
        press(R.id.saveSticker);
        await(() -> activity.photoEditorView.historyBitmaps.size() == 2);
        Bitmap saved = activity.photoEditorView.getCurrentBitmap();
        int mixed = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Each expected channel is the mean of the sticker's value and the photo's (0x33 red, 0xCC
        // blue). For red that is (244 + 51) / 2 = 147.5, allowed to differ by 4.
        assertEquals((0xF4 + 0x33) / 2f, Color.red(mixed), 4);
        assertEquals((0x36 + 0xCC) / 2f, Color.blue(mixed), 4);
        assertTrue(activity.photoEditorView.getStickers().isEmpty());
    }

    private void open() {
        activity = editorWith(photo(60, 40, PHOTO));
    }

    private void tool(int position) {
        click(activity.toolsRecycler, position);
        // Waits until photoEditorView has a width, meaning it has been laid out after the panel
        // changed.
        await(() -> activity.photoEditorView.getWidth() > 0);
    }

    private TextEditorFragment textFragment() {
        // Idles the main looper so a pending fragment transaction runs before the lookup by tag.
        shadowOf(getMainLooper()).idle();
        return (TextEditorFragment) activity.getSupportFragmentManager().findFragmentByTag("TextFragment");
    }

    private static RecyclerView pageWith(ViewPager pager, int count) {
        // Returns the pager's RecyclerView child whose adapter has exactly count items, or null if
        // none is attached yet, so callers poll.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter().getItemCount() == count) {
                return (RecyclerView) child;
            }
        }
        return null;
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        EditorTestSupport.stroke(activity.photoEditorView, x0, y0, x1, y1);
    }

    private void tap(float x, float y) {
        // Down and up share one time and one point, so this is a tap with no movement. Idling
        // afterwards lets any posted click handling run.
        long t = SystemClock.uptimeMillis();
        touch(activity.photoEditorView, t, MotionEvent.ACTION_DOWN, x, y);
        touch(activity.photoEditorView, t, MotionEvent.ACTION_UP, x, y);
        shadowOf(getMainLooper()).idle();
    }

    private void press(int id) {
        click(activity.findViewById(id));
    }

    /**
     * Compares red, green and blue within 6 each to allow for blending and rounding. For alpha it
     * only requires the pixel not to be fully transparent.
     */
    private static void assertClose(int expected, int actual) {
        String msg = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertEquals(msg, Color.red(expected), Color.red(actual), 6);
        assertEquals(msg, Color.green(expected), Color.green(actual), 6);
        assertEquals(msg, Color.blue(expected), Color.blue(actual), 6);
        assertNotEquals(msg, 0, Color.alpha(actual));
    }
}
