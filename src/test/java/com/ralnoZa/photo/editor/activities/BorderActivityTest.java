/*
 * Checks that BorderActivity draws a frame on the photo as soon as it opens and redraws with
 * whichever frame is tapped in its list. On save it must return the framed bitmap at the photo's
 * width.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderActivityTest {
    @Test
    public void chosenFrameIsDrawnOverThePhotoAndSaved() {
        Bitmap photo = photo(true);
        BorderActivity.sourceBitmap = photo;
        BorderActivity a = launch(BorderActivity.class, photo, "openFromTool");
        Bitmap first = BorderActivity.borderBitmap;
        // A corner pixel differs from the photo, so a frame is already drawn at launch.
        assertNotEquals(photo.getPixel(2, 2), first.getPixel(2, 2));

        ((RecyclerView) a.findViewById(R.id.borderFrames)).getChildAt(1).performClick();
        // Tapping the second frame marks it selected and replaces borderBitmap with a new drawing.
        assertEquals(1, a.frameAdapter.selectedPosition);
        Bitmap second = BorderActivity.borderBitmap;
        assertNotEquals(first.getPixel(2, 2), second.getPixel(2, 2));
        // A frame is a band along the edges: the photo shows in the centre.
        assertEquals(photo.getPixel(32, 36), second.getPixel(32, 36));

        a.findViewById(R.id.borderSave).performClick();
        assertSame(second, editorResult(a));
        // Framing keeps the photo's width.
        assertEquals(photo.getWidth(), second.getWidth());
    }
}
