/*
 * Advances a portrait screen's ProgressBar once a second for five seconds. The tick counter is
 * read and written on PortraitActivity, not here. onFinish does nothing, so the bar stays wherever
 * the last tick left it.
 */
package app.editor.callbacks;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.ralnoZa.photo.editor.activities.PortraitActivity;

public final class PortraitProgressTimer extends CountDownTimer {
    private final PortraitActivity activity;

    private final ProgressBar progressBar;


    public PortraitProgressTimer(PortraitActivity activity, ProgressBar progressBar) {
        // Runs for 5000 ms, ticking every 1000 ms.
        super(5000, 1000);
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millis) {
        // Progress is tickCount × 5, so 4 ticks give 20. It stops updating once progress passes
        // 90, and the count lives on the activity.
        ++activity.tickCount;
        // The bar must start at 90 or less, or no tick ever updates it.
        if (progressBar.getProgress() <= 90) {
            progressBar.setProgress(activity.tickCount * 5);
        }
    }
}
