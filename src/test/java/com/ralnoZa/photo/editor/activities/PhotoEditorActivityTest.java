/*
 * Robolectric tests of the main editor activity. They cover opening a photo from a path extra or a
 * pick result, starting effect screens and taking back their result, undo and redo, back handling,
 * saving and sharing, and the keyboard popup. Most tests start from editorWith on a 40 by 30 blue
 * photo. open() instead builds the activity from an intent, so the file-loading path runs, and
 * keeps the controller for lifecycle steps. Each edit lands in photoEditorView's historyBitmaps
 * and historyIndex, so many assertions count history entries or compare the current bitmap.
 */
package com.ralnoZa.photo.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.await;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.click;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.editorWith;
import static com.ralnoZa.photo.editor.activities.EditorTestSupport.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.camera15.iphone15.phone.camera.R;
import shared.SharedBitmapHolder;
import state.States;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {
    private static final int BLUE = 0xFF3366CC;
    private static final int RED = 0xFFCC3333;
    private PhotoEditorActivity activity;
    private ActivityController<PhotoEditorActivity> controller;

    @Test
    public void opensTheFileAndShowsItWhenLoaded() throws IOException {
        // Left half red and right half blue, so the test can tell that the loaded image kept its
        // size and was not mirrored.
        Bitmap written = photo(40, 30, BLUE);
        Canvas canvas = new Canvas(written);
        canvas.clipRect(0, 0, 20, 30);
        canvas.drawColor(RED);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            written.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(file);
        // The loading layout is still visible right after the bitmap arrives. It is hidden later,
        // and only then is the view shown.
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());

        Bitmap shown = activity.photoEditorView.getCurrentBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        assertEquals(RED, shown.getPixel(5, 15));
        assertEquals(BLUE, shown.getPixel(35, 15));
        // The loaded file is the first history entry, at index 0.
        assertEquals(0, activity.photoEditorView.historyIndex);
        await(() -> activity.loadingLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.photoEditorView.getVisibility());
        // The view is fitted to the photo's shape inside its wrapper.
        float viewRatio = activity.photoEditorView.getWidth() / (float) activity.photoEditorView.getHeight();
        // 40 / 30 is about 1.333; the 0.02 tolerance absorbs rounding the view to whole pixels.
        assertEquals(40 / 30f, viewRatio, 0.02f);
    }

    @Test
    public void pickResultIsCappedAndTurnedByExif() throws IOException {
        activity = editorWith(photo(40, 30, BLUE));

        // A 2000 by 1000 JPEG tagged with a 90 degree turn becomes 1000 by 2000. It is then scaled
        // so its longer side is 1280, giving 640 by 1280.
        activity.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg(2000, 1000, ExifInterface.ORIENTATION_ROTATE_90))));
        assertEquals(640, activity.photoEditorView.getCurrentBitmap().getWidth());
        assertEquals(1280, activity.photoEditorView.getCurrentBitmap().getHeight());

        // An unreadable file shows a toast and adds no history, so the count stays at the photo
        // plus the earlier pick.
        activity.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/nonexistent.jpg"))));
        assertEquals("Error: Can not open image", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.photoEditorView.historyBitmaps.size());

        // Cancelling the pick finishes the editor.
        activity.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void effectRowStartsToolScreensAndTakesTheirResult() throws IOException {
        activity = editorWith(photo(40, 30, BLUE));
        Bitmap photo = activity.photoEditorView.getCurrentBitmap();
        // Position 9 of the tools row shows the effects row, and the position in that row picks
        // which screen starts.
        click(activity.toolsRecycler, 9);
        assertEquals(View.VISIBLE, activity.effectsRecycler.getVisibility());

        click(activity.effectsRecycler, 5);
        ShadowActivity.IntentForResult drip = awaitStarted();
        assertEquals(DripActivity.class.getName(), drip.intent.getComponent().getClassName());
        assertEquals("openFromTool", drip.intent.getStringExtra("openFrom"));
        // Drip and blur receive the very same bitmap object through their static sourceBitmap
        // fields. Splash receives it through SharedBitmapHolder instead.
        assertSame(photo, DripActivity.sourceBitmap);

        click(activity.toolsRecycler, 9);
        click(activity.effectsRecycler, 2);
        ShadowActivity.IntentForResult blur = awaitStarted();
        assertEquals(BlurActivity.class.getName(), blur.intent.getComponent().getClassName());
        assertSame(photo, BlurActivity.sourceBitmap);

        click(activity.toolsRecycler, 9);
        click(activity.effectsRecycler, 3);
        ShadowActivity.IntentForResult splash = awaitStarted();
        assertEquals(SplashActivity.class.getName(), splash.intent.getComponent().getClassName());
        assertSame(photo, SharedBitmapHolder.bitmap);

        // A result without MESSAGE=done changes nothing; with it the holder's bitmap is a new edit.
        shadowOf(activity).receiveResult(splash.intent, Activity.RESULT_CANCELED, new Intent());
        SharedBitmapHolder.bitmap = Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(splash.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "done"));
        await(() -> activity.photoEditorView.historyBitmaps.size() == 2);
        // The 3000 by 1500 result gets the same longer-side cap as a picked photo: 1280 by 640.
        assertEquals(1280, activity.photoEditorView.getCurrentBitmap().getWidth());
        assertEquals(640, activity.photoEditorView.getCurrentBitmap().getHeight());
    }

    @Test
    public void undoAndRedoStopAtBothEnds() throws IOException {
        activity = editorWith(photo(40, 30, BLUE));
        Bitmap first = activity.photoEditorView.getCurrentBitmap();
        Bitmap second = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // History is now first then second, with historyIndex 1.
        activity.photoEditorView.setImageSource(second);

        press(R.id.imageViewUndo);
        assertSame(first, activity.photoEditorView.getCurrentBitmap());
        // A second undo at index 0 stays there, and two redos from 0 stop at 1, the last entry.
        press(R.id.imageViewUndo);
        assertEquals(0, activity.photoEditorView.historyIndex);
        press(R.id.imageViewRedo);
        press(R.id.imageViewRedo);
        assertEquals(1, activity.photoEditorView.historyIndex);
        assertSame(second, activity.photoEditorView.getCurrentBitmap());

        // A new edit after an undo drops the undone entry.
        press(R.id.imageViewUndo);
        activity.photoEditorView.setImageSource(second.copy(Bitmap.Config.ARGB_8888, false));
        // Undo left index 0, and the new edit replaces the undone second entry, so the list has
        // two entries, not three.
        assertEquals(2, activity.photoEditorView.historyBitmaps.size());
    }

    @Test
    public void backClosesTheOpenPanel() throws IOException {
        activity = editorWith(photo(40, 30, BLUE));
        // Position 4 opens the paint panel: the confirm bar replaces the tools row and the save
        // controls.
        click(activity.toolsRecycler, 4);
        assertEquals(States.PAINT, activity.editorState);
        assertEquals(View.VISIBLE, activity.paintLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.confirmLayout.getVisibility());
        assertEquals(View.GONE, activity.toolsRecycler.getVisibility());
        assertEquals(View.GONE, activity.saveControlLayout.getVisibility());

        // image_view_exit closes the panel directly, and no dialog appears.
        activity.findViewById(R.id.image_view_exit).performClick();
        assertEquals(States.NONE, activity.editorState);
        assertEquals(View.GONE, activity.paintLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.toolsRecycler.getVisibility());
        assertEquals(View.VISIBLE, activity.saveControlLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWithNoPanelAsksBeforeLeaving() throws IOException {
        activity = editorWith(photo(40, 30, BLUE));
        // With no panel open, back shows a dialog. Cancel closes it and keeps the editor; discard
        // finishes the editor with editorState still 0.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.textViewCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewDiscard).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.editorState);
    }

    @Test
    public void saveWritesThePhotoAndShareSendsItThroughTheProvider() throws IOException {
        activity = editorWith(photo(40, 30, BLUE));
        press(R.id.imageViewSaveFinal);
        // Saving writes a JPEG under Pictures/PhotoEditor, named by an eight-digit date and a
        // six-digit time. The file is passed to the media scanner, and ShareActivity starts with
        // its path.
        Intent started = EditorTestSupport.awaitStartedActivity(activity);
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        String path = started.getStringExtra("path");
        assertTrue(path, path.matches(".*/Pictures/PhotoEditor/\\d{8}_\\d{6}\\.jpg"));
        assertSameColour(BLUE, BitmapFactory.decodeFile(path), 40, 30);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));

        // The share screen shows the saved file. Share sends a chooser wrapping ACTION_SEND with a
        // content URI and a read grant, and reading that URI back gives the same 40 by 30 blue
        // image.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imageViewShare)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        share.findViewById(R.id.textViewShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertSameColour(BLUE, BitmapFactory.decodeStream(in), 40, 30);
        }

        // The storage permission answer comes back on the code the editor asks with (52). An
        // interrupted request gives empty arrays: not granted, so nothing is saved.
        activity.onRequestPermissionsResult(52, new String[0], new int[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A grant result of 0 means granted, so the save runs again and opens the share screen.
        activity.onRequestPermissionsResult(52, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        assertEquals(ShareActivity.class.getName(), EditorTestSupport.awaitStartedActivity(activity).getComponent().getClassName());
    }

    @Test
    public void saveFailureKeepsTheEditorAndSaysSo() throws IOException {
        // A plain file where the folder should be: the folder can't be made.
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        assertTrue(new File(pictures, "PhotoEditor").createNewFile());
        activity = editorWith(photo(40, 30, BLUE));
        press(R.id.imageViewSaveFinal);
        // The failure is reported by a toast. No share screen starts, and the loading layout ends
        // up hidden.
        await(() -> "Oop! Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
    }

    @Test
    public void keyboardWatcherReportsOnlyWhileResumed() throws IOException {
        // Uses open() so the controller is kept for the later pause. A global layout on the
        // popup's view stores height_of_notch in the APP_EDITOR preferences.
        open(jpeg(40, 30, ExifInterface.ORIENTATION_NORMAL));
        assertTrue(activity.keyboardPopup.isShowing());
        activity.keyboardPopup.popupView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(activity.getSharedPreferences("APP_EDITOR", 0).contains("height_of_notch"));

        // Pausing dismisses the popup, so it reports only while the activity is resumed.
        controller.pause();
        assertFalse(activity.keyboardPopup.isShowing());
    }

    private void open(File file) {
        // The file path goes in the SELECTED_PHOTOS extra. setup() takes the activity through
        // create, start and resume, and the await allows the bitmap to arrive after that.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putExtra("SELECTED_PHOTOS", file.getPath());
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
        activity = controller.get();
        await(() -> activity.photoEditorView.getCurrentBitmap() != null);
    }

    private static File jpeg(int w, int h, int orientation) throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(w, h, BLUE).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The orientation is added to the written JPEG as an EXIF tag, so the loader has to rotate
        // the image.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    /** A decoded JPEG of one colour: its size, and the colour within JPEG rounding. */
    static void assertSameColour(int expected, Bitmap bitmap, int w, int h) {
        assertEquals(w, bitmap.getWidth());
        assertEquals(h, bitmap.getHeight());
        EditorTestSupport.assertColourNear("centre", expected, bitmap.getPixel(w / 2, h / 2));
    }

    private void press(int id) {
        click(activity.findViewById(id));
    }

    private ShadowActivity.IntentForResult awaitStarted() {
        // The one-element array lets the lambda store what it pulls. The short-circuit stops it
        // pulling again once one intent is found, because each call removes the next started
        // intent.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // Every tool screen in these tests is started for a result with request code 900.
        assertEquals(900, started[0].requestCode);
        return started[0];
    }
}
