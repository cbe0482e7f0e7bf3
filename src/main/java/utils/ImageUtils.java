/*
 * Static bitmap helpers for the editor. They scale to fit a box, cut a source to a mask's alpha,
 * render a drawable resource to a fixed-size bitmap with bitmap patterns tiled, and decode assets,
 * returning null when an asset is missing. Each call returns a new bitmap and keeps no state.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/** The one image helper of the app: sizes, masks, assets and background patterns. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Unlike EditorUtils.dpToPx, this takes a float, so fractional dp values are allowed.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Scales up or down to fit inside maxWidth x maxHeight, keeping the aspect ratio. */
    public static Bitmap fitBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio wins, so both sides fit. A 400x200 image in a 100x100 box uses 0.25
        // and becomes 100x50.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Math.max keeps very thin images at least 1 pixel wide; for example, 1000x1 scaled by 0.1
        // would otherwise round to 0 rows.
        return resizeBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)));
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // Filtering is on, so scaled pixels are smoothed.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The source with the mask's alpha (both stretched to the source size). */
    public static Bitmap combineBitmaps(Bitmap source, Bitmap mask) {
        return combineBitmaps(source, mask, source.getWidth(), source.getHeight());
    }

    /** A width x height copy of the source, kept only where the mask (stretched alike) has alpha. */
    public static Bitmap combineBitmaps(Bitmap source, Bitmap mask, int width, int height) {
        // ARGB_8888 keeps the alpha that the mask step writes.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect bounds = new Rect(0, 0, width, height);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The source is stretched to the full target rectangle. The filter flag smooths the
        // stretch.
        canvas.drawBitmap(source, null, bounds, paint);
        // DST_IN keeps what is already drawn and multiplies its alpha by the mask's alpha, so the
        // mask's colours never show.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, null, bounds, paint);
        return result;
    }

    /** A width x height bitmap of the drawable; bitmap patterns are tiled. */
    public static Bitmap loadScaledBackground(Context context, int resId, int width, int height) {
        Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
        // Only bitmap drawables can tile. Other drawables, such as shapes or gradients, are
        // stretched over the bounds.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        // The size is at least 1x1, because createBitmap rejects a zero width or height.
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        // Bounds cover the whole result, so a tiled pattern repeats from the top-left corner
        // across it.
        drawable.setBounds(0, 0, result.getWidth(), result.getHeight());
        drawable.draw(new Canvas(result));
        return result;
    }

    /** loadScaledBackground keeps no cache, so there is nothing to free. */
    public static void clearBackgroundCache(Context context, int resId) {
    }

    /** The decoded asset, or null when it is missing. */
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        // try-with-resources closes the asset stream. decodeStream can still return null for data
        // it cannot decode.
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
