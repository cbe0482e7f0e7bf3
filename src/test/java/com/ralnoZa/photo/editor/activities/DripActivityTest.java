package com.ralnoZa.photo.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shared.SharedBitmapHolder;
import storage.BitmapStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripActivityTest {

    @Before
    public void reset() {
        DripActivity.sourceBitmap = null;
        DripActivity.pendingBitmap = null;
        SharedBitmapHolder.bitmap = null;
    }

    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A white photo with a red disc in the middle (or all one colour). */
    private static Bitmap photo(int subject) {
        Bitmap photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(subject);
        new Canvas(photo).drawCircle(60, 60, 35, paint);
        return photo;
    }

    /** Starts the screen the way PhotoEditorActivity does for toolMode 4. */
    private static DripActivity start(Bitmap photo, boolean waitForCutOut) throws InterruptedException {
        DripActivity.sourceBitmap = photo;
        BitmapStorage.saveBitmap(RuntimeEnvironment.getApplication(), photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DripActivity.class).putExtra("openFrom", "openFromTool");
        DripActivity activity = Robolectric.buildActivity(DripActivity.class, intent).setup().get();
        ProgressBar bar = activity.findViewById(R.id.crop_progress_bar);
        if (waitForCutOut) {
            waitUntil(() -> bar.getProgress() == 100);
        }
        return activity;
    }

    @Test
    public void cutsOutTheSubjectAddsAStyleAndSavesTheSquareToTheEditor() throws Exception {
        DripActivity activity = start(photo(Color.RED), true);

        Bitmap cutOut = activity.baseBitmap;
        assertEquals(0, Color.alpha(cutOut.getPixel(3, 3)));
        assertEquals(Color.RED, cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2));
        assertSame(cutOut, ((BitmapDrawable) activity.dripViewImage.getDrawable()).getBitmap());
        assertNull(ShadowToast.getLatestToast());

        RecyclerView styles = activity.findViewById(R.id.recyclerViewStyle);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNotNull(((BitmapDrawable) activity.dripViewStyle.getDrawable()).getBitmap());

        activity.findViewById(R.id.imageViewSaveDrip).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        Bitmap saved = SharedBitmapHolder.bitmap;
        assertEquals(activity.frameLayoutBackground.getWidth(), saved.getWidth());
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void photoWithoutSubjectShowsTheWarning() throws Exception {
        DripActivity activity = start(photo(Color.WHITE), true);

        assertEquals(activity.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Color.alpha(activity.baseBitmap.getPixel(512, 512)));
    }

    @Test
    public void smoothingWaitsForTheCutOutThenShrinksItsEdge() throws Exception {
        Bitmap photo = photo(Color.RED);
        DripActivity activity = start(photo, false);
        SeekBar smooth = activity.findViewById(R.id.seekBarSmooth);
        smooth.setProgress(3);
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(photo, DripActivity.sourceBitmap);

        ProgressBar bar = activity.findViewById(R.id.crop_progress_bar);
        waitUntil(() -> bar.getProgress() == 100);
        smooth.setProgress(10);
        waitUntil(() -> DripActivity.sourceBitmap != photo);
        Bitmap base = activity.baseBitmap, smoothed = DripActivity.sourceBitmap;
        int x = base.getWidth() / 2, edge = 0;
        while (Color.alpha(base.getPixel(x, edge)) < 255) {
            edge++;
        }
        assertEquals(255, Color.alpha(smoothed.getPixel(x, base.getHeight() / 2)));
        assertTrue(Color.alpha(smoothed.getPixel(x, edge)) < 255);
    }
}
