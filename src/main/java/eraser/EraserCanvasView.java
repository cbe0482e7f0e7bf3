/*
 * A touch editor that shows a bitmap centred and changes it one step at a time. A touch in any
 * mode but zoom builds a stroke in image coordinates. On finger up, finishStroke turns the stroke
 * into a filled shape, and addStep appends it to paths and stepModes and draws it onto image.
 * refreshCanvas rebuilds image from baseImage by replaying the steps up to currentIndex, so undo
 * and redo only move that index and then refresh. Auto erase floods similar colours with
 * similarArea. ThresholdTask reruns that flood on a background thread and replaces the last step
 * with the result.
 */
package eraser;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The cut-out editor canvas: shows the image centred and edits it by touch in one of the modes
 * 0 zoom (no editing), 1 erase, 2 auto (erase similar colours), 3 lasso, 4 restore (paints the
 * original back from EraserBgActivity.shader). Every edit is one undoable step.
 */
public class EraserCanvasView extends View {
    private static final int MODE_ZOOM = 0, MODE_ERASE = 1, MODE_AUTO = 2, MODE_LASSO = 3, MODE_RESTORE = 4;

    public interface UndoRedoListener {
        void updateRedoButton(int count, boolean enabled);

        void updateUndoButton(int count, boolean enabled);
    }

    public interface ActionListener {
    }

    /** The image as it was before the last auto erase, which ThresholdTask redoes. */
    public static Bitmap autoEraseSource;

    public Bitmap baseImage;
    /** Index of the last applied step; -1 when none is applied. */
    public int currentIndex = -1;
    /** Per step: the filled shape it changed, and (in stepModes) the mode that made it. */
    public final List<Path> paths = new ArrayList<>();
    /**
     * Always the same length as paths; entry i decides how paths entry i is replayed (restore
     * paint or clear).
     */
    public final List<Integer> stepModes = new ArrayList<>();
    public UndoRedoListener listener;
    /**
     * While true, onTouchEvent ignores all touches; ThresholdTask holds it for the length of its
     * work.
     */
    public boolean busy;
    public Dialog loadingDialog;
    /** The area the last auto erase cleared; null once another step or an undo came after it. */
    public Bitmap maskBitmap;
    public boolean thresholdRunning;

    private Bitmap image;
    /**
     * radius is the brush half-width in image pixels; threshold is the largest per-pixel RGB
     * distance that auto erase accepts.
     */
    private int mode = MODE_ERASE, radius = 20, threshold = 30, offset;
    /**
     * The seed pixel of the last auto erase, kept so ThresholdTask can refill from the same point.
     */
    private int autoX, autoY;
    private boolean editingEnabled = true, cutInside = true, touching;
    private float brushX, brushY;
    /**
     * The live finger path in image coordinates; it is reset on every ACTION_DOWN.
     */
    private final Path stroke = new Path();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraserCanvasView(Context context) {
        super(context);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3f);
        outlinePaint.setColor(Color.RED);
    }

    /** Takes a copy as the new base and current image; the step history stays. */
    public void setImageBitmap(Bitmap bitmap) {
        // baseImage stays untouched so refreshCanvas can replay from it; existing steps are kept
        // and will be replayed onto the new base at the next refresh.
        baseImage = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        image = baseImage.copy(Bitmap.Config.ARGB_8888, true);
        requestLayout();
        invalidate();
    }

    public Bitmap getFinalBitmap() {
        // A copy, so later edits do not change what the caller received; null before any image is
        // set.
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public void setEditingEnabled(boolean enabled) {
        editingEnabled = enabled;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** true: the lasso clears inside its shape; false: outside. */
    public void setCutMode(boolean inside) {
        cutInside = inside;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        this.listener = listener;
    }

    /** ActionListener has no callbacks, so there is nothing to keep. */
    public void setActionListener(ActionListener actionListener) {
    }

    /** Rebuilds the image from baseImage and the steps up to currentIndex. */
    public void refreshCanvas() {
        // Starting from a fresh copy of baseImage means undone steps vanish simply because they
        // are not redrawn.
        image = baseImage.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(image);
        // The size check stops the loop at the end of the list even if currentIndex points past
        // it.
        for (int i = 0; i <= currentIndex && i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paint(stepModes.get(i), false));
        }
        maskBitmap = null;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = image == null ? 0 : image.getWidth(), height = image == null ? 0 : image.getHeight();
        // Only an UNSPECIFIED spec takes the image size; AT_MOST and EXACTLY both take the full
        // offered size, which leaves room to centre the image.
        setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(widthSpec),
                MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? height : MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        // From here on, drawing uses image coordinates, matching the coordinates of stroke and
        // brushX/brushY.
        canvas.translate(left(), top());
        boolean brush = touching && (mode == MODE_ERASE || mode == MODE_RESTORE);
        if (brush) {
            // The live stroke is drawn into an offscreen layer holding only the image, so its
            // CLEAR mode removes image pixels in that layer and not what was already drawn under
            // the view.
            int layer = canvas.saveLayer(0, 0, image.getWidth(), image.getHeight(), null);
            canvas.drawBitmap(image, 0, 0, null);
            canvas.drawPath(stroke, paint(mode, true));
            canvas.restoreToCount(layer);
            // The red outline shows the brush size at the finger and is drawn after the layer is
            // merged, so it is never cleared.
            canvas.drawCircle(brushX, brushY, radius, outlinePaint);
        } else {
            canvas.drawBitmap(image, 0, 0, null);
        }
        if (touching && mode == MODE_LASSO) {
            canvas.drawPath(stroke, outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets zoom mode, disabled editing and a running threshold task leave the
        // gesture to other handlers.
        if (!editingEnabled || mode == MODE_ZOOM || busy || image == null) {
            return false;
        }
        // For example, a 1080-wide view with an 800-wide image gives left() = 140, so a touch at x
        // 500 maps to 360; offset then moves the edit point that many pixels above the finger.
        float x = event.getX() - left(), y = event.getY() - top() - offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                stroke.reset();
                stroke.moveTo(x, y);
                // A zero-length segment at the start lets a tap without movement still make a dot
                // once round caps are applied.
                stroke.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                stroke.lineTo(x, y);
                touching = false;
                // touching is cleared first so the next draw shows the committed image without the
                // live stroke.
                finishStroke(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture leaves no step; its stroke is dropped at the next down.
                touching = false;
                break;
            default:
                break;
        }
        brushX = x;
        brushY = y;
        invalidate();
        return true;
    }

    private void finishStroke(float x, float y) {
        if (mode == MODE_AUTO) {
            // The pre-erase image is kept so ThresholdTask can refill from the same pixels at
            // another threshold.
            autoEraseSource = image.copy(Bitmap.Config.ARGB_8888, true);
            autoX = (int) x;
            autoY = (int) y;
            // A seed outside the image or on a transparent pixel gives null, and then no step is
            // added.
            Path area = similarArea(autoEraseSource, autoX, autoY, threshold);
            if (area != null) {
                addStep(area, MODE_AUTO);
                // This must follow addStep, which clears maskBitmap; a non-null mask is what marks
                // the last step as an auto erase.
                maskBitmap = maskOf(area);
            }
        } else if (mode == MODE_LASSO) {
            Path shape = new Path(stroke);
            shape.close();
            // WINDING fills the closed shape so its inside is cleared; INVERSE_WINDING fills
            // everything outside it.
            shape.setFillType(cutInside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
            addStep(shape, MODE_LASSO);
        } else {
            Path outline = new Path();
            // The stroke is stored as its outline at the current radius, so later radius changes
            // do not alter how this step replays.
            paint(mode, true).getFillPath(stroke, outline);
            addStep(outline, mode);
        }
    }

    /** Applies a new step, dropping the steps that were undone. */
    private void addStep(Path shape, int stepMode) {
        // Steps past currentIndex were undone and are discarded; for example, 5 steps with
        // currentIndex 2 lose entries 4 and 3, and the new step becomes index 3.
        while (paths.size() > currentIndex + 1) {
            paths.remove(paths.size() - 1);
            stepModes.remove(stepModes.size() - 1);
        }
        paths.add(shape);
        stepModes.add(stepMode);
        currentIndex = paths.size() - 1;
        // Only the new step is drawn; the earlier ones are already in image.
        new Canvas(image).drawPath(shape, paint(stepMode, false));
        maskBitmap = null;
        if (listener != null) {
            listener.updateUndoButton(0, true);
            listener.updateRedoButton(currentIndex + 1, false);
        }
    }

    private Paint paint(int stepMode, boolean asStroke) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(asStroke ? Paint.Style.STROKE : Paint.Style.FILL);
        // The width equals the brush diameter; it matters only for stroke style, since fill
        // ignores it.
        paint.setStrokeWidth(radius * 2f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Restore paints through EraserBgActivity.shader; every other mode clears pixels to
        // transparent.
        if (stepMode == MODE_RESTORE) {
            paint.setShader(EraserBgActivity.shader);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    private Bitmap maskOf(Path area) {
        // An alpha-only bitmap of the image's size, opaque where area lies.
        Bitmap mask = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ALPHA_8);
        new Canvas(mask).drawPath(area, new Paint());
        return mask;
    }

    /** The visible pixels 4-connected to (x, y) whose colour lies within limit of its colour, as rows of rectangles. */
    static Path similarArea(Bitmap source, int x, int y, int limit) {
        int w = source.getWidth(), h = source.getHeight();
        // A seed outside the bitmap returns null instead of indexing out of range.
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return null;
        }
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int seed = px[y * w + x];
        // A fully transparent seed returns null, so erased areas cannot seed a flood.
        if (Color.alpha(seed) == 0) {
            return null;
        }
        boolean[] in = new boolean[w * h];
        // Each pixel is marked in before it is pushed, so it is pushed at most once and w*h
        // entries always suffice.
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        in[y * w + x] = true;
        while (top > 0) {
            int i = stack[--top], cx = i % w, cy = i / w;
            int[] next = {cx > 0 ? i - 1 : -1, cx < w - 1 ? i + 1 : -1, cy > 0 ? i - w : -1, cy < h - 1 ? i + w : -1};
            for (int n : next) {
                // Squared distances are compared to avoid a square root: with limit 30 the bound
                // is 900, so a difference of (20, 20, 10), which gives 400 + 400 + 100, is just
                // inside.
                if (n >= 0 && !in[n] && Color.alpha(px[n]) != 0 && distance(px[n], seed) <= limit * limit) {
                    in[n] = true;
                    stack[top++] = n;
                }
            }
        }
        Path area = new Path();
        // Each horizontal run becomes a one-pixel-high rectangle; for example, row 5 with cols 2
        // to 4 set gives the rectangle (2, 5, 5, 6).
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                if (in[row * w + col]) {
                    int start = col;
                    while (col < w && in[row * w + col]) {
                        col++;
                    }
                    area.addRect(start, row, col, row + 1, Path.Direction.CW);
                }
            }
        }
        return area;
    }

    private static int distance(int a, int b) {
        // Alpha is not compared here; transparency is handled only by the alpha checks in
        // similarArea.
        int dr = Color.red(a) - Color.red(b), dg = Color.green(a) - Color.green(b), db = Color.blue(a) - Color.blue(b);
        return dr * dr + dg * dg + db * db;
    }

    private float left() {
        // Negative when the image is wider than the view, which centres it with both sides
        // overflowing.
        return (getWidth() - image.getWidth()) / 2f;
    }

    private float top() {
        return (getHeight() - image.getHeight()) / 2f;
    }

    /** Redoes the last auto erase from the given image at the current threshold. */
    public class ThresholdTask extends AsyncTask<Void, Void, Path> {
        private final Bitmap source;

        public ThresholdTask(Bitmap source) {
            this.source = source;
        }

        @Override
        protected void onPreExecute() {
            busy = true;
            // busy set here keeps touches from adding steps while the area is recomputed.
            loadingDialog = ProgressDialog.show(getContext(), "", "Processing image...", true);
        }

        @Override
        protected Path doInBackground(Void... unused) {
            // Uses the seed and threshold current when the task runs, on the worker thread.
            return source == null ? null : similarArea(source, autoX, autoY, threshold);
        }

        @Override
        protected void onPostExecute(Path area) {
            // maskBitmap is non-null only while the last step is still the auto erase, so a later
            // step or undo leaves the result unused.
            if (area != null && maskBitmap != null) {
                // Only the path changes; stepModes entry stays auto, and refreshCanvas replays the
                // history with the new area.
                paths.set(currentIndex, area);
                refreshCanvas();
                maskBitmap = maskOf(area);
            }
            busy = false;
            thresholdRunning = false;
            loadingDialog.dismiss();
        }
    }
}
