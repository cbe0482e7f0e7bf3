/*
 * Helpers for the editor's Robolectric tests. They build solid-colour photos and open
 * PhotoEditorActivity with a photo placed in SharedBitmapHolder. They also step the main looper
 * until a condition holds and feed clicks and synthetic touch strokes to views. await is the
 * shared waiting loop; editorWith, awaitStartedActivity and the list click all rely on it, so its
 * limit bounds every wait.
 */
package com.ralnoZa.photo.editor.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shared.SharedBitmapHolder;

/** Set-up shared by the photo editor's tests. */
public final class EditorTestSupport {
    private EditorTestSupport() {
    }

    public static Bitmap photo(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Opens the editor as a tool screen hands back its result (MESSAGE=done), and waits until the photo shows. */
    public static PhotoEditorActivity editorWith(Bitmap photo) {
        // The photo must be in the shared holder before the activity is built, as that is where it
        // comes from in this path.
        SharedBitmapHolder.bitmap = photo;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putExtra("MESSAGE", "done");
        PhotoEditorActivity activity = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        await(() -> activity.loadingLayout.getVisibility() == View.GONE && activity.photoEditorView.getWidth() > 0);
        return activity;
    }

    /** Runs the main looper (and lets background tasks run) until done holds. */
    public static void await(BooleanSupplier done) {
        // At most 400 rounds of 20 ms looper time, about 8 s of posted work, each followed by a 10
        // ms real sleep so background threads can progress; the final idle flushes what they
        // posted before the condition is checked once more.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the main looper until the activity has started another one, and returns its intent. */
    public static Intent awaitStartedActivity(Activity activity) {
        Intent[] started = new Intent[1];
        // The array lets the lambda keep what it found, and the short-circuit stops polling once
        // an intent is found, since getNextStartedActivity takes it off the queue.
        await(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The pixel has the expected colour within JPEG rounding (3 per channel). */
    public static void assertColourNear(String message, int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red; alpha is never compared.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(message + " " + Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 3);
        }
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks a row of a list once it is laid out. */
    public static void click(RecyclerView list, int position) {
        // Scrolling first lets the row get a view holder; rows not yet laid out have none.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A straight drag over the view, from and to fractions of its size. */
    public static void stroke(View view, float x0, float y0, float x1, float y1) {
        float w = view.getWidth(), h = view.getHeight();
        long t = SystemClock.uptimeMillis();
        touch(view, t, MotionEvent.ACTION_DOWN, x0 * w, y0 * h);
        // Ten evenly spaced moves, all sharing one down time; for example x0 0.1 to x1 0.9 on a
        // 200-wide view gives moves at 36, 52 … 180 and the up at 180.
        for (int i = 1; i <= 10; i++) {
            touch(view, t, MotionEvent.ACTION_MOVE, (x0 + (x1 - x0) * i / 10) * w, (y0 + (y1 - y0) * i / 10) * h);
        }
        touch(view, t, MotionEvent.ACTION_UP, x1 * w, y1 * h);
    }

    public static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
