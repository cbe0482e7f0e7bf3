// Stand-in for org.wysaid.view.ImageGLSurfaceView (CGE, not served): a plain view showing the
// filtered image, fitted and centred. The filter work runs in order on one worker thread, as it did
// on the GL thread; getResultBitmap hands back the full-size result.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.nativePort.CGEImageHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageGLSurfaceView extends View {

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private final CGEImageHandler mImageHandler = new CGEImageHandler();
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ImageGLSurfaceView");
        thread.setDaemon(true);
        return thread;
    });
    // Intensities not yet handed to the handler, by filter index (-1: the whole filter). Bar moves
    // that arrive while one update waits are folded into it.
    private final Map<Integer, Float> pendingIntensities = new HashMap<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF frame = new RectF();
    private Bitmap preview;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void queueEvent(Runnable event) {
        glThread.execute(event);
    }

    public void setImageBitmap(final Bitmap bmp) {
        if (bmp != null) {
            queueEvent(() -> {
                if (mImageHandler.initWithBitmap(bmp)) {
                    mImageHandler.processFilters();
                    requestRender();
                }
            });
        }
    }

    public void setFilterWithConfig(final String config) {
        synchronized (pendingIntensities) {
            pendingIntensities.clear();
        }
        queueEvent(() -> {
            mImageHandler.setFilterWithConfig(config);
            mImageHandler.processFilters();
            requestRender();
        });
    }

    public void setFilterIntensity(float intensity) {
        setIntensity(-1, intensity);
    }

    public void setFilterIntensityForIndex(float intensity, int index) {
        setIntensity(index, intensity);
    }

    public void getResultBitmap(final QueryResultBitmapCallback callback) {
        if (callback != null) {
            queueEvent(() -> callback.get(mImageHandler.getResultBitmap()));
        }
    }

    private void setIntensity(int index, float intensity) {
        synchronized (pendingIntensities) {
            boolean waiting = !pendingIntensities.isEmpty();
            pendingIntensities.put(index, intensity);
            if (waiting) {
                return;
            }
        }
        queueEvent(() -> {
            Map<Integer, Float> values;
            synchronized (pendingIntensities) {
                values = new HashMap<>(pendingIntensities);
                pendingIntensities.clear();
            }
            if (values.isEmpty()) {
                return;
            }
            for (Map.Entry<Integer, Float> value : values.entrySet()) {
                if (value.getKey() < 0) {
                    mImageHandler.setFilterIntensity(value.getValue());
                } else {
                    mImageHandler.setFilterIntensityAtIndex(value.getValue(), value.getKey());
                }
            }
            mImageHandler.processFilters();
            requestRender();
        });
    }

    private void requestRender() {
        final Bitmap result = mImageHandler.getResultBitmap();
        post(() -> {
            Bitmap old = preview;
            preview = result;
            if (old != null) {
                old.recycle();
            }
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bmp = preview;
        if (bmp == null) {
            return;
        }
        // Always fits the whole image, centred and letterboxed, while the library view offers
        // other display modes and this stub has no way to pick one.
        float scale = Math.min(getWidth() / (float) bmp.getWidth(), getHeight() / (float) bmp.getHeight());
        float w = bmp.getWidth() * scale, h = bmp.getHeight() * scale;
        frame.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        canvas.drawBitmap(bmp, null, frame, paint);
    }
}
