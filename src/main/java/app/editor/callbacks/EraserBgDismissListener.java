/*
 * Runs when a dialog on EraserBgActivity is dismissed. It either leaves the screen after a failed
 * import or builds the editing surface. On success it creates the canvas view from the static
 * cachedBitmap and draws the original image into margin-padded copies, one as a green-tinted
 * overlay and one as a repeating shader. It then resets the seek bars, stacks the views in
 * mainLayout and wires up the listeners. cachedBitmap must be set before dismissal and is recycled
 * at the end.
 */
package app.editor.callbacks;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

import eraser.EraserCanvasView;
import utils.ImageUtils;

public final class EraserBgDismissListener implements DialogInterface.OnDismissListener {
    private final EraserBgActivity activity;


    public EraserBgDismissListener(EraserBgActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onDismiss(DialogInterface dialog) {

        // On a failed import, a toast is shown and the screen closes before any view below is
        // built.
        if (activity.importFailed) {
            Toast.makeText(activity, activity.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {

            activity.editView = new EraserCanvasView(activity);

            ImageView imageView = new ImageView(activity);
            activity.spareImageView = imageView;

            activity.editView.setImageBitmap(EraserBgActivity.cachedBitmap);

            Bitmap bitmap = EraserBgActivity.cachedBitmap;

            Paint paint = new Paint();
            paint.setColor(0xff00ff00);
            paint.setAlpha(80);

            // The margin mx is added on all four sides. With mx of 126 and an outputWidth of 1000,
            // the padded bitmap is 126 + 1000 + 126 = 1252 pixels wide.
            int mx = ImageUtils.dpToPx(activity, 42.0F);

            Bitmap expandedbitmap = Bitmap.createBitmap(mx + EraserBgActivity.outputWidth + mx, mx + EraserBgActivity.outputHeight + mx, bitmap.getConfig());
            Canvas canvas_t = new Canvas(expandedbitmap);
            canvas_t.drawColor(0x00000000);
            canvas_t.drawBitmap(activity.originalBitmap, mx, mx, null);
            // The green paint has alpha 80 of 255, so it tints only the image area and leaves the
            // margin transparent.
            canvas_t.drawRect(mx, mx, mx + EraserBgActivity.outputWidth, mx + EraserBgActivity.outputHeight, paint);

            Bitmap tempbitmap = Bitmap.createBitmap(mx + EraserBgActivity.outputWidth + mx, mx + EraserBgActivity.outputHeight + mx, bitmap.getConfig());
            Canvas canvas_u = new Canvas(tempbitmap);
            canvas_u.drawColor(0x00000000);
            canvas_u.drawBitmap(activity.originalBitmap, mx, mx, null);

            // Uses the same padded image without the tint, fitted to screenWidth by
            // backgroundHeight and tiled in both directions.
            EraserBgActivity.shader = new BitmapShader(ImageUtils.fitBitmap(tempbitmap, activity.screenWidth, activity.backgroundHeight), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            Bitmap fitted = ImageUtils.fitBitmap(expandedbitmap, activity.screenWidth, activity.backgroundHeight);
            Bitmap overlay = fitted;
            imageView.setImageBitmap(overlay);

            activity.editView.invalidate();
            activity.editView.setEditingEnabled(true);
            activity.mainLayout.setOnTouchListener(null);

            activity.editView.setMODE(1);
            activity.editView.invalidate();

            activity.brushSeekBar.setProgress(activity.editView.getOffset() + 150);
            activity.sizeSeekBar.setProgress(18);
            activity.thresholdSeekBar.setProgress(20);

            activity.mainLayout.removeAllViews();
            activity.mainLayout.setScaleX(1f);
            activity.mainLayout.setScaleY(1f);

            // The spare image view is added first, so the edit view added after it is drawn on
            // top.
            activity.mainLayout.addView(activity.spareImageView);
            activity.mainLayout.addView(activity.editView);

            activity.editView.invalidate();
            activity.spareImageView.setVisibility(View.GONE);
            activity.editView.setUndoRedoListener(new UndoRedoButtonListener(activity));

            // Recycling happens only after the config and image reads above; cachedBitmap must not
            // be read or drawn after this point.
            EraserBgActivity.cachedBitmap.recycle();

            activity.editView.setActionListener(new EraserBgActionListener(activity));
        }
    }
}
