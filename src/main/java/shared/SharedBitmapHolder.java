/*
 * Global static slot holding one bitmap at a time, replaced by each assignment and never cleared
 * here.
 */
package shared;

import android.graphics.Bitmap;

/** The one hand-back slot: tool screens put their result here and the editor reads it. */
public final class SharedBitmapHolder {
    public static Bitmap bitmap;

    private SharedBitmapHolder() {
    }
}
