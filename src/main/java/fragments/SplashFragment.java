/*
 * A full-screen dialog that gives a SplashView two images: the photo, and either the supplied
 * effectBitmap or a grayscale copy from SplashActivity.toGrayscale. Closing dismisses it. Saving
 * passes the view's resultBitmap to listener and dismisses. bitmap must be set before the view is
 * created, and listener before save is tapped.
 */
package fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ralnoZa.photo.editor.activities.SplashActivity;
import com.ralnoZa.photo.editor.draw.SplashView;

import app.camera15.iphone15.phone.camera.R;

/** The editor's colour splash: the photo shown grey, and the brush brings its colour back. */
public class SplashFragment extends DialogFragment {
    public Bitmap bitmap;
    public Bitmap effectBitmap;
    public boolean hasEffectBitmap;
    public SplashListener listener;

    public interface SplashListener {
        void onSplashSaved(Bitmap bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A no-title full-screen theme makes the dialog cover the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        SplashView splashView = view.findViewById(R.id.splash_view);
        // hasEffectBitmap, not a null check, decides whether effectBitmap is used.
        splashView.setImages(bitmap, hasEffectBitmap ? effectBitmap : SplashActivity.toGrayscale(bitmap));
        view.findViewById(R.id.image_view_close_splash).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.image_view_save_splash).setOnClickListener(v -> {
            listener.onSplashSaved(splashView.resultBitmap);
            dismiss();
        });
        return view;
    }
}
