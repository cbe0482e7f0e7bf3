package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.SeekBar;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyActivityTest {
    @Test
    public void lowerHalfIsStretchedAndSaved() {
        Bitmap photo = photo(true);
        BodyActivity.sourceBitmap = photo;
        BodyActivity a = launch(BodyActivity.class, photo, "openFromTool");
        ((SeekBar) a.findViewById(R.id.bodyStretch)).setProgress(50);
        a.findViewById(R.id.bodySave).performClick();

        Bitmap result = editorResult(a);
        assertEquals(64, result.getWidth());
        assertEquals(32 + 48, result.getHeight());
        assertEquals(photo.getPixel(30, 10), result.getPixel(30, 10));
        // The person ends at row 55 of the photo, row 32 + 24 * 1.5 = 68 of the result.
        assertEquals(RED, result.getPixel(30, 66));
        assertEquals(GREY, result.getPixel(30, 72));
    }

    @Test
    public void withoutPhotoTheScreenCloses() {
        BodyActivity.sourceBitmap = null;
        BodyActivity a = Robolectric.buildActivity(BodyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
