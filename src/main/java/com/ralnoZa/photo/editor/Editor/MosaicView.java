/*
 * Shows the photo at its own aspect with brush strokes over it. onMeasure sizes the view to the
 * fitted bitmap, FIT_XY fills that box, and onDraw composites photo and strokes in one layer. The
 * mosaic item picks each stroke's paint, and a finished stroke is stored with a copy of it.
 */
package com.ralnoZa.photo.editor.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Stack;

import app.editor.adapter.MosaicAdapter;

/**
 * The photo, sized to its own aspect ratio and stretched over the whole view, with brush strokes on
 * top. Reveal strokes (DST_OUT) punch holes through to the mosaic or blur view lying underneath;
 * pattern strokes paint their pattern. Strokes are kept in view coordinates for the save.
 */
public class MosaicView extends ImageView {
    public Path currentPath = new Path();
    public boolean eraseMode;
    public final Paint erasePaint = new Paint();
    public final Paint drawPaint = new Paint();
    public float brushSize;
    public final Stack<BrushEditor.LinePath> undoStack = new Stack<>();
    public final Stack<BrushEditor.LinePath> redoStack = new Stack<>();
    public final Stack<BrushEditor.LinePath> paths = new Stack<>();
    private MosaicAdapter.MosaicItem mosaicItem;
    private float lastX, lastY;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Set before the loop so both paints start with a 50 px stroke.
        setBrushBitmapSize(50);
        for (Paint p : new Paint[]{erasePaint, drawPaint}) {
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(brushSize);
        }
        // DST_OUT removes photo pixels under the stroke in proportion to its alpha, and the blur
        // softens the hole's edge.
        erasePaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.NORMAL));
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setBrushBitmapSize(int size) {
        brushSize = size;
    }

    public void setMosaicItem(MosaicAdapter.MosaicItem item) {
        mosaicItem = item;
        // Zero means no pattern; otherwise the pattern bitmap tiles in both directions across the
        // view.
        drawPaint.setShader(item.shaderRes == 0 ? null : new BitmapShader(
                BitmapFactory.decodeResource(getResources(), item.shaderRes), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    private Paint activePaint() {
        // Pattern items draw with drawPaint; no item or a zero shaderRes falls back to the
        // revealing erasePaint.
        return mosaicItem != null && mosaicItem.shaderRes != 0 ? drawPaint : erasePaint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        Bitmap bitmap = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        if (bitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        // Fits the bitmap inside the offered size: a 2000x1000 photo in 1080x1920 gives scale 0.54
        // and 1080x540, so FIT_XY fills the view without distortion.
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        setMeasuredDimension(Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layer makes DST_OUT cut only this view's photo and strokes, leaving transparent
        // holes over what lies behind instead of clearing further down.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        for (BrushEditor.LinePath linePath : paths) {
            canvas.drawPath(linePath.path, linePath.paint);
        }
        canvas.drawPath(currentPath, activePaint());
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                currentPath.lineTo(x, y);
                // Copying the paint freezes this stroke's look even if the item changes later; the
                // same LinePath object sits in paths and undoStack.
                BrushEditor.LinePath linePath = new BrushEditor.LinePath(currentPath, new Paint(activePaint()));
                paths.push(linePath);
                undoStack.push(linePath);
                redoStack.clear();
                currentPath = new Path();
                break;
            default:
                // Second fingers and cancels are not consumed and skip the lastX update.
                return false;
        }
        // The last point becomes the next quadTo control, e.g. (0,0) then (10,20) gives
        // quadTo(0,0,5,10).
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
