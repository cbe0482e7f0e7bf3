/*
 * Counts down for 5000 ms with a tick every 1000 ms and advances a progress bar on each tick. The
 * tick counter lives on the activity, so it keeps its value across timer instances.
 */
package app.editor.callbacks;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.ralnoZa.photo.editor.activities.DoubleActivity;

public final class ProgressCountDownTimer extends CountDownTimer {
    public final DoubleActivity activity;
    public final ProgressBar progressBar;

    public ProgressCountDownTimer(DoubleActivity doubleActivity, ProgressBar progressBar2) {
        super(5000, 1000);
        this.activity = doubleActivity;
        this.progressBar = progressBar2;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j) {
        DoubleActivity doubleActivity = this.activity;
        doubleActivity.tickCount++;
        // Progress is only updated while the bar reads 90 or less; the third tick, for example,
        // sets it to 15.
        if (this.progressBar.getProgress() <= 90) {
            this.progressBar.setProgress(this.activity.tickCount * 5);
        }
    }
}
