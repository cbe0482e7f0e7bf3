/*
 * Runs a five-second countdown with one-second ticks, raising the drip activity's shared counter
 * and setting the progress bar to five times that counter.
 */
package app.editor.callbacks;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.DripActivity;

public final class DripProgressTimer extends CountDownTimer {

    public final DripActivity activity;
    public final ProgressBar progressBar;

    public DripProgressTimer(@NonNull DripActivity activity, @NonNull ProgressBar progressBar) {
        super(5_000L, 1_000L);
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onTick(long l) {
        activity.counter++;
        // The check reads the bar's current progress, so once it exceeds 90 later ticks stop
        // moving it; for example, counter 3 sets progress 15.
        if (progressBar.getProgress() <= 90) {
            progressBar.setProgress(activity.counter * 5);
        }
    }

    @Override
    public void onFinish() {
    }
}
