/*
 * Robolectric tests for the neon screen, run with native graphics so real pixel values can be read
 * back. Every test goes through open(), which launches the screen and waits for its first image.
 * The tests check the cut-out and the saved result, tab switching, and the round trip to the
 * eraser.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NeonActivityTest {
    /**
     * The static sourceBitmap is set before launch, and the same bitmap is passed to launch with
     * "openFromTool". waitFor polls until imageNeonView shows a bitmap, so no assertion runs
     * before that.
     */
    private NeonActivity open() throws InterruptedException {
        NeonActivity.sourceBitmap = photo(true);
        NeonActivity a = launch(NeonActivity.class, NeonActivity.sourceBitmap, "openFromTool");
        waitFor(() -> shown(a.imageNeonView) != null);
        return a;
    }

    @Test
    public void neonShapeAroundThePersonIsSavedForTheEditor() throws InterruptedException {
        NeonActivity a = open();
        Bitmap cutout = a.baseBitmap;
        // The cutout keeps only the figure: a corner pixel is fully transparent, while a point
        // just below the centre keeps the photo's red.
        assertEquals(0, Color.alpha(cutout.getPixel(5, 5)));
        assertEquals(RED, cutout.getPixel(cutout.getWidth() / 2, cutout.getHeight() * 36 / 64));

        ((RecyclerView) a.itemsPanel).getChildAt(0).performClick();
        // Progress 60 gives alpha 0.6 on both the static back overlay and the per-instance front
        // overlay.
        a.opacityBar.setProgress(60);
        assertEquals(0.6f, NeonActivity.backOverlay.getAlpha(), 1e-6);
        assertEquals(0.6f, a.frontOverlay.getAlpha(), 1e-6);
        a.findViewById(R.id.neonSave).performClick();

        // The bitmap handed to the editor has the same width as scaledBitmap.
        Bitmap result = editorResult(a);
        assertEquals(a.scaledBitmap.getWidth(), result.getWidth());
        int w = result.getWidth(), h = result.getHeight();
        // The ring's back half crosses the top; outside the ring the photo shows.
        assertNotEquals(a.scaledBitmap.getPixel(w / 2, h / 8), result.getPixel(w / 2, h / 8));
        assertEquals(a.scaledBitmap.getPixel(1, 1), result.getPixel(1, 1));
    }

    @Test
    public void tabsSwapPanelsAndHighlightOneTab() throws InterruptedException {
        NeonActivity a = open();
        assertEquals(View.VISIBLE, a.itemsPanel.getVisibility());
        a.findViewById(R.id.neonTab2).performClick();
        assertEquals(View.GONE, a.itemsPanel.getVisibility());
        assertEquals(View.VISIBLE, a.secondTab.getVisibility());
        assertEquals(View.GONE, a.firstTab.getVisibility());
        int main = a.getResources().getColor(R.color.mainColor);
        assertEquals(main, a.secondLabel.getCurrentTextColor());
        assertNotEquals(main, a.fourthLabel.getCurrentTextColor());
    }

    @Test
    public void eraserRefinesTheCutOut() throws InterruptedException {
        NeonActivity a = open();
        a.findViewById(R.id.neonEraser).performClick();
        android.content.Intent eraser = assertEraserOpened(a, a.baseBitmap, "openFromNeon");

        Bitmap erased = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // erasedBitmap is set before the result arrives. assertSame then shows that the same
        // object becomes both baseBitmap and the shown image, with no copy made.
        NeonActivity.erasedBitmap = erased;
        shadowOf(a).receiveResult(eraser, Activity.RESULT_OK, null);
        assertSame(erased, a.baseBitmap);
        assertSame(erased, shown(a.imageNeonView));
    }
}
