/*
 * Checks the double-exposure screen end to end. The photo goes into the static source before
 * launch, and both image views must then show the very same bitmap. The alpha bar drives the
 * overlay's alpha. Saving finishes the screen and hands the editor a bitmap, whose background,
 * subject and enlarged faded copy are compared pixel by pixel.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoubleActivityTest {
    @Test
    public void personIsShownTwiceAndTheFadedCopyIsSaved() throws InterruptedException {
        Bitmap photo = photo(true);
        DoubleActivity.sourceBitmap = photo;
        DoubleActivity a = launch(DoubleActivity.class, photo, null);
        waitFor(() -> shown(a.mainImageView) != null);
        assertSame(shown(a.mainImageView), shown(a.overlayImageView));

        ((android.widget.SeekBar) a.findViewById(R.id.doubleAlpha)).setProgress(50);
        // Progress 50 on the bar yields overlay alpha 0.5.
        assertEquals(0.5f, a.overlayView.getAlpha(), 1e-6);
        a.findViewById(R.id.doubleSave).performClick();
        waitFor(a::isFinishing);

        Bitmap result = editorResult(a);
        assertEquals(photo.getPixel(1, 1), result.getPixel(1, 1));
        assertEquals(RED, result.getPixel(32, 36));
        // Left of the person, inside its copy enlarged 1.4 times about the centre.
        assertNotEquals(photo.getPixel(17, 36), result.getPixel(17, 36));
    }
}
