/*
 * A sticker whose content is one drawable, sized by its intrinsic dimensions.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A picture sticker (the sticker pager's bitmaps). */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        // mutate gives this sticker its own drawable state, so setOpacity does not change other
        // users of the same resource.
        this.drawable = drawable.mutate();
        this.drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        // Drawables with no intrinsic size report -1; the floor of 1 keeps divisions by the size,
        // as in StickerView.addSticker, finite.
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setOpacity(int alpha) {
        drawable.setAlpha(alpha);
    }
}
