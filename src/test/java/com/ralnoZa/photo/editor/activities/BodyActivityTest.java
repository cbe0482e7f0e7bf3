/*
 * Checks that BodyActivity, given its photo through the static sourceBitmap, hands that same
 * bitmap back on save, and that without a photo the screen finishes itself.
 */
package com.ralnoZa.photo.editor.activities;

import static com.ralnoZa.photo.editor.activities.ToolTestSupport.*;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.camera15.iphone15.phone.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BodyActivityTest {
    @Test
    public void photoIsHandedBackOnSave() {
        Bitmap photo = photo(true);
        BodyActivity.sourceBitmap = photo;
        BodyActivity a = launch(BodyActivity.class, photo, "openFromTool");
        a.findViewById(R.id.bodySave).performClick();
        assertSame(photo, editorResult(a));
    }

    @Test
    public void withoutPhotoTheScreenCloses() {
        BodyActivity.sourceBitmap = null;
        BodyActivity a = Robolectric.buildActivity(BodyActivity.class).setup().get();
        // The finish is seen only after the main looper runs, so the test idles it first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
