/*
 * Helpers shared by the tool screen tests. They build a test photo and start a tool with the photo
 * saved and an openFrom extra. They wait on the main looper and read back what a tool shows, hands
 * to the editor or passes to the eraser.
 */
package com.ralnoZa.photo.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Starts a tool screen the way the editor's OpenToolActivityTask does, and reads its hand-back. */
public final class ToolTestSupport {
    /**
     * Opaque ARGB colours that tests compare whole pixel values against.
     */
    static final int GREY = 0xFFDDDDDD, RED = 0xFFCC2020;

    private ToolTestSupport() {
    }

    /** 64x64 grey photo; with a person, a red block at x 20..43, y 16..55. */
    static Bitmap photo(boolean person) {
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(GREY);
        // With person false the loop condition fails at once and the photo stays plain grey;
        // otherwise a 24x40 block is painted.
        for (int y = 16; person && y < 56; y++) {
            for (int x = 20; x < 44; x++) {
                b.setPixel(x, y, RED);
            }
        }
        return b;
    }

    /** The editor saves the photo for the segmentation and starts the tool (request 900). */
    static <T extends Activity> T launch(Class<T> cls, Bitmap photo, String openFrom) {
        // Saved before the activity is built, so it is already in storage when setup runs the
        // tool's create.
        storage.BitmapStorage.saveBitmap(RuntimeEnvironment.getApplication(), photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // With a null openFrom the extra is left out entirely.
        if (openFrom != null) {
            intent.putExtra("openFrom", openFrom);
        }
        // setup runs create, start and resume before the activity is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper, its clock moving on, until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        EditorTestSupport.await(done);
    }

    static Bitmap shown(ImageView view) {
        // Null when there is no drawable or it is not a BitmapDrawable, so waitFor can poll it
        // before the image is set.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** What PhotoEditorActivity.onActivityResult(900) needs: MESSAGE=done and the holder. */
    static Bitmap editorResult(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("done", shadow.getResultIntent().getStringExtra("MESSAGE"));
        // The bitmap itself is read from the shared holder, not from the result intent.
        return shared.SharedBitmapHolder.bitmap;
    }

    /** The tool opened the eraser with a copy of its cut-out, request 1024 and this openFrom. */
    static Intent assertEraserOpened(Activity activity, Bitmap cutout, String openFrom) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EraserBgActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(openFrom, started.intent.getStringExtra("openFrom"));
        assertEquals(1024, started.requestCode);
        // A distinct object with equal pixels: the eraser works on a copy, so the tool's own
        // cut-out stays as it was.
        assertTrue(EraserBgActivity.cachedBitmap != cutout && EraserBgActivity.cachedBitmap.sameAs(cutout));
        return started.intent;
    }
}
