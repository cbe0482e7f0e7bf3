/*
 * A corner handle with a round hit area whose centre StickerView sets before each draw or hit
 * test.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn at one corner of the selected sticker. gravity: 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom. tag names the action (REMOVE, ZOOM, FLIP, EDIT, ROTATE, ...).
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int gravity;
    public final String tag;
    public StickerIconEvent iconEvent;
    float x, y;
    final float radius;

    public StickerIcon(Drawable drawable, int gravity, String tag) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.tag = tag;
        // Half the intrinsic width but at least 12, so an unsized drawable still gets a touch
        // target.
        this.radius = Math.max(drawable.getIntrinsicWidth(), 24) / 2f;
    }

    void draw(Canvas canvas) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    boolean hit(float px, float py) {
        float dx = px - x, dy = py - y;
        // 2.25 is 1.5 squared, so the touch circle is 1.5 times the drawn radius: with radius 24 a
        // tap within 36 px hits.
        return dx * dx + dy * dy <= radius * radius * 2.25f;
    }
}
