/*
 * Shows a full-screen launch layout and, after two seconds, runs SplashToHomeRunnable on the main
 * looper; onDestroy asks the runtime for a garbage collection.
 */
package com.ralnoZa.photo.editor.activities;

import app.editor.callbacks.SplashToHomeRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import app.camera15.iphone15.phone.camera.R;

public class SplashScreenActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        // Using Looper.getMainLooper makes the delayed task run on the UI thread wherever the
        // Handler is created.
        new Handler(Looper.getMainLooper()).postDelayed(
                new SplashToHomeRunnable(this),
                2000);
        getApplicationContext();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runtime.gc is only a request, which the VM may ignore.
        Runtime.getRuntime().gc();
    }

}
