/*
 * Turns a seek bar's progress into one alpha value shared by the neon activity's front overlay and
 * its static back overlay.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final NeonActivity activity;

    public NeonOpacitySeekListener(@NonNull NeonActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        // Both overlays must exist; if either is null the change is ignored and neither alpha
        // moves.
        if (activity.frontOverlay != null) {
            if (NeonActivity.backOverlay != null) {
                View overlay = activity.frontOverlay;
                // Scales progress by one hundredth, so progress 40 gives alpha 0.4 and 100 gives
                // full opacity.
                float alpha = (float) progress * 0.01F;
                overlay.setAlpha(alpha);
                NeonActivity.backOverlay.setAlpha(alpha);
            }
        }
    }

    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
