/*
 * When run, starts HomeActivity with an intent built from the application context, then finishes
 * the splash screen activity, removing it from the back stack.
 */
package app.editor.callbacks;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.HomeActivity;
import com.ralnoZa.photo.editor.activities.SplashScreenActivity;

public final class SplashToHomeRunnable implements Runnable {

    public final SplashScreenActivity activity;

    public SplashToHomeRunnable(@NonNull SplashScreenActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent homeIntent = new Intent(this.activity.getApplicationContext(), HomeActivity.class);
        this.activity.startActivity(homeIntent);
        this.activity.finish();
    }
}
