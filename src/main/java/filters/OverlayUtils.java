/*
 * Builds five fixed lists of CGE blend configs, each pointing at numbered texture assets, and
 * renders preview thumbnails for the first list. Thumbnails need a current GL context:
 * getOverlayThumbnails makes the shared GLContextHolder current, runs every overlay config through
 * one CGEImageHandler on the same input, and then releases both.
 */
package filters;

import android.graphics.Bitmap;

import org.wysaid.nativePort.CGEImageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import render.GLContextHolder;

/**
 * The overlay panel's five lists: each entry blends one texture from the assets over the photo
 * (CGE "@blend mode texture percent").
 */
public final class OverlayUtils {
    public static final OverlayBean[] overlayFilters = beans("@blend mix overlay/%d.png 45", 10);
    public static final OverlayBean[] lightFilters = beans("@blend screen light/%d.png 100", 14);
    public static final OverlayBean[] dustFilters = beans("@blend add dust/%d.png 70", 19);
    public static final OverlayBean[] maskFilters = beans("@blend multiply mask/%d.png 100", 21);
    public static final OverlayBean[] gradientFilters = beans("@blend overlay gradient/%d.png 100", 16);

    /**
     * Fills %d with 1 to count; for example, overlayFilters[0] gets "overlay/1.png". Locale.US
     * keeps the digits ASCII under any default locale.
     */
    private static OverlayBean[] beans(String format, int count) {
        OverlayBean[] beans = new OverlayBean[count];
        for (int i = 0; i < count; i++) {
            beans[i] = new OverlayBean(String.format(Locale.US, format, i + 1));
        }
        return beans;
    }

    /** One thumbnail per overlayFilters entry, in order, each made from thumb. */
    public static List<Bitmap> getOverlayThumbnails(Bitmap thumb) {
        List<Bitmap> thumbnails = new ArrayList<>();
        GLContextHolder glContext = GLContextHolder.getInstance();
        // The context must be current before the handler is created and initialised, since CGE
        // renders with GL.
        glContext.makeCurrent();
        CGEImageHandler handler = new CGEImageHandler();
        handler.initWithBitmap(thumb);
        for (OverlayBean overlay : overlayFilters) {
            // Each config is applied to the same initial bitmap, and its result is taken before
            // the next config is set.
            handler.setFilterWithConfig(overlay.config);
            handler.processFilters();
            thumbnails.add(handler.getResultBitmap());
        }
        // The handler is released before the context, which it needs while releasing.
        handler.release();
        glContext.release();
        return thumbnails;
    }

    public static final class OverlayBean {
        public final String config;

        public OverlayBean(String config) {
            this.config = config;
        }
    }
}
