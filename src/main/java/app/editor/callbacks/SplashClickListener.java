/*
 * Dispatches clicks by an integer type fixed at construction. Type 0 treats the target as a
 * SplashActivity and resets it to the color tool. Every other type casts the target to
 * ui.ClickHandler and calls handleClick. The target's runtime class must match the type, or the
 * cast throws ClassCastException.
 */
package app.editor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SplashClickListener(int type, @NonNull Object target) {
        this.type = type;
        this.target = target;
    }

    public void onClick(@NonNull View v) {
        switch (type) {
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                // Only the color icon and label get the main color; the manual, gray and zoom
                // icons and labels return to the plain icon color.
                SplashIconTintHelper.tintImageView(activity, R.color.iconColor, activity.manualIcon);
                SplashIconTintHelper.tintImageView(activity, R.color.mainColor, activity.colorIcon);
                SplashIconTintHelper.tintImageView(activity, R.color.iconColor, activity.grayIcon);
                SplashIconTintHelper.tintImageView(activity, R.color.iconColor, activity.zoomIcon);

                SplashColorUtils.tintTextView(activity, R.color.iconColor, activity.manualLabel);
                SplashColorUtils.tintTextView(activity, R.color.mainColor, activity.colorLabel);
                SplashColorUtils.tintTextView(activity, R.color.iconColor, activity.grayLabel);
                SplashColorUtils.tintTextView(activity, R.color.iconColor, activity.zoomLabel);

                activity.colorPanel.setVisibility(View.GONE);
                // Rebuilds the static gray bitmap from the static original bitmap each time this
                // branch runs, before the drawing view is reset.
                SplashActivity.grayBitmap = SplashActivity.toGrayscale(SplashActivity.originalBitmap);
                SplashActivity.drawingView.resetView();
                // Zoom is set to 1.0 and applied through updateScale, and draw mode 0 is set and
                // applied, all before redraw, so redraw sees both new values.
                SplashActivity.drawingView.scaleFactor = 1.0F;
                SplashActivity.drawingView.updateScale();
                SplashActivity.drawingView.drawMode = 0;
                SplashActivity.drawingView.updateDrawMode();
                SplashActivity.drawingView.redraw();
                // The shared static history is emptied only after the view has been reset and
                // redrawn.
                SplashActivity.history.clear();

                break;
            }

            default: {
                ((ui.ClickHandler) this.target).handleClick();
                break;
            }
        }
    }
}
