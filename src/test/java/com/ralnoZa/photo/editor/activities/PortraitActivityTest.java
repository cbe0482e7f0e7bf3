/*
 * Drives PortraitActivity under Robolectric with native graphics. Each test puts a 64x64 photo in
 * the activity's static source and launches it as the editor would. It then waits for the cut-out
 * preview and checks what Save hands back, the no-person warning, or how an eraser result replaces
 * the cut-out.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortraitActivityTest {
    /**
     * The static source is set before launch so the activity finds the photo while it starts.
     * Returning only after previewView shows a bitmap means the cut-out is ready.
     */
    private PortraitActivity open(Bitmap photo) throws InterruptedException {
        PortraitActivity.sourceBitmap = photo;
        PortraitActivity a = launch(PortraitActivity.class, photo, "openFromTool");
        waitFor(() -> shown(a.previewView) != null);
        return a;
    }

    @Test
    public void personCutOutIsSaved() throws InterruptedException {
        PortraitActivity a = open(photo(true));
        a.findViewById(R.id.portraitSave).performClick();

        Bitmap result = editorResult(a);
        // (32,36) lies inside the red block (x 20..43, y 16..55) and keeps its colour. (5,36) is
        // grey background left of the block and must come out fully transparent.
        assertEquals(RED, result.getPixel(32, 36));
        assertEquals(0, Color.alpha(result.getPixel(5, 36)));
    }

    @Test
    public void noSubjectWarnsAndSaveHandsNothingBack() throws InterruptedException {
        PortraitActivity a = open(photo(false));
        assertEquals(a.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.portraitSave).performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void eraserResultReplacesTheCutOut() throws InterruptedException {
        PortraitActivity a = open(photo(true));
        a.findViewById(R.id.portraitEraser).performClick();
        Intent eraser = assertEraserOpened(a, a.resultBitmap, "openFromArt");
        Bitmap erased = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        erased.setPixel(32, 36, RED);
        // The result intent carries no data, so the erased bitmap reaches the activity only
        // through this static. It must be set before the result is delivered.
        PortraitActivity.erasedBitmap = erased;
        shadowOf(a).receiveResult(eraser, Activity.RESULT_OK, null);
        assertSame(erased, shown(a.previewView));
        a.findViewById(R.id.portraitSave).performClick();
        assertSame(erased, editorResult(a));
    }
}
