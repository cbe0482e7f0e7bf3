/*
 * Counts down five seconds in one-second ticks, increasing the neon activity's counter and setting
 * the progress bar to five times it.
 */
package app.editor.callbacks;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonProgressTimer extends CountDownTimer {

    public final NeonActivity activity;
    public final ProgressBar progressBar;

    public NeonProgressTimer(@NonNull NeonActivity activity, @NonNull ProgressBar progressBar) {
        super(5_000L, 1_000L);
        this.activity = activity;
        this.progressBar = progressBar;
    }

    public void onTick(long l) {
        this.activity.counter++;
        // Compares the bar's current progress, so values above 90 freeze it; for example, counter
        // 4 sets progress 20.
        if (this.progressBar.getProgress() <= 90) {
            this.progressBar.setProgress(this.activity.counter * 5);
        }
    }

    public void onFinish() {
    }
}
