/*
 * A full-screen dialog that previews the photo over the supplied background and, on save, hands
 * listener a square image built by makeSquare. The background is effectBitmap only when
 * hasEffectBitmap is true; otherwise the preview shows none and the saved square is black behind
 * the photo. bitmap must be set before the view is created, and listener before save is tapped.
 */
package fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.camera15.iphone15.phone.camera.R;

/** Puts the photo in a square, filled behind with the blurred copy the editor hands over (black without one). */
public class SquareFragment extends DialogFragment {
    public Bitmap bitmap;
    public Bitmap effectBitmap;
    public boolean hasEffectBitmap;
    public SquareListener listener;

    public interface SquareListener {
        void onSquareSaved(Bitmap bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_square, container, false);
        ((ImageView) view.findViewById(R.id.image_view_square)).setImageBitmap(bitmap);
        ((ImageView) view.findViewById(R.id.image_view_square_blur)).setImageBitmap(hasEffectBitmap ? effectBitmap : null);
        view.findViewById(R.id.image_view_close_square).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.image_view_save_square).setOnClickListener(v -> {
            // The square is rendered only at save time, from the full photo rather than the
            // preview views.
            listener.onSquareSaved(makeSquare(bitmap, hasEffectBitmap ? effectBitmap : null));
            dismiss();
        });
        return view;
    }

    /** A square as wide as the photo's longer side: the background scaled to cover it, the photo centred on top. */
    static Bitmap makeSquare(Bitmap image, Bitmap background) {
        // The side is the longer of the photo's sides, so the photo always fits without scaling.
        int w = image.getWidth(), h = image.getHeight(), side = Math.max(w, h);
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.BLACK);
        if (background != null) {
            // The scale makes the background's shorter side equal the square, so it covers it
            // fully; for example, a 1200 x 800 photo gives side 1200, and a 600 x 400 background
            // scales by 3 to 1800 x 1200 and is drawn from x -300 to 1500, with the overflow
            // cropped.
            float s = (float) side / Math.min(background.getWidth(), background.getHeight());
            float bw = background.getWidth() * s, bh = background.getHeight() * s;
            canvas.drawBitmap(background, null, new RectF((side - bw) / 2, (side - bh) / 2, (side + bw) / 2, (side + bh) / 2),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        // The photo is centred at its own size; the same 1200 x 800 photo lands at (0, 200).
        canvas.drawBitmap(image, (side - w) / 2f, (side - h) / 2f, null);
        return out;
    }
}
