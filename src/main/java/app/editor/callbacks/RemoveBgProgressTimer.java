/*
 * Moves RemoveBgActivity's progress bar forward during a five-second countdown. It ticks once a
 * second, counts ticks on the activity and sets the bar to five times that count.
 */
package app.editor.callbacks;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgProgressTimer extends CountDownTimer {
    public final RemoveBgActivity activity;
    public final ProgressBar progressBar;

    public RemoveBgProgressTimer(RemoveBgActivity activity, ProgressBar progressBar) {
        // 5000 ms in total, with a tick every 1000 ms.
        super(5000, 1000);
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onTick(long j) {
        activity.progressTicks++;
        // The count lives on the activity, so a later timer carries on from it: tick 18 reads 90
        // and still moves, tick 19 sets 95, and later ticks leave it there.
        if (progressBar.getProgress() <= 90) {
            progressBar.setProgress(activity.progressTicks * 5);
        }
    }

    @Override
    public final void onFinish() {
    }
}
