/*
 * Checks BlurActivity's confirm-or-cancel flow for a blur level chosen on its seek bar, and that
 * saving returns the blurred bitmap. The photo is handed in through a static field before launch,
 * and the blur result is read back through static fields too.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurActivityTest {
    /**
     * Setting the progress alone does not count as a release; calling the listener's
     * onStopTrackingTouch does, and that asks the user to confirm the new level.
     */
    private static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void appliedLevelIsKeptCancelledLevelRestoredAndBlurSaved() throws InterruptedException {
        Bitmap photo = photo(true);
        BlurActivity.sourceBitmap = photo;
        BlurActivity a = Robolectric.buildActivity(BlurActivity.class).setup().get();

        release(BlurActivity.blurSeekBar, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        // The blur result arrives later, so the test polls until level 5 is recorded as applied.
        waitFor(() -> a.savedBlurProgress == 5);
        Bitmap blurred = BlurActivity.blurredBitmap;
        // A pixel away from the edges differs once the photo is blurred.
        assertNotEquals(photo.getPixel(18, 36), blurred.getPixel(18, 36));

        release(BlurActivity.blurSeekBar, 9);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogNo).performClick();
        // Cancelling level 9 puts the bar back to the last applied level and keeps the same
        // blurred bitmap.
        assertEquals(5, BlurActivity.blurSeekBar.getProgress());
        assertSame(blurred, BlurActivity.blurredBitmap);

        a.findViewById(R.id.blurSave).performClick();
        assertSame(blurred, editorResult(a));
    }
}
