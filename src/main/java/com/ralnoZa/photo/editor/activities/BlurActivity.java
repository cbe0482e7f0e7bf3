/*
 * Blurs a static source photo at the level picked on a seek bar, behind a confirmation dialog. The
 * caller sets sourceBitmap before starting; releasing the bar at a level other than
 * savedBlurProgress opens the dialog, whose buttons come from separate listener classes. BlurTask
 * blurs off the main thread and, on success, updates blurredBitmap, savedBlurProgress and the
 * image; save hands blurredBitmap back.
 */
package com.ralnoZa.photo.editor.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.BlurAdsInitListener;
import app.editor.callbacks.BlurOrRemoveBgClickListener;
import app.editor.callbacks.BlurProgressClickListener;
import filters.FilterUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/** Blur: a new level on the bar is applied after a yes, or the bar goes back to the applied level. */
public class BlurActivity extends AppCompatActivity {
    public static Bitmap sourceBitmap;
    /** The photo at the applied blur level. */
    public static Bitmap blurredBitmap;
    public static SeekBar blurSeekBar;
    /**
     * Level of the blur now shown; 0 at start, when the unblurred photo is shown.
     */
    public int savedBlurProgress;
    public ImageView blurImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blur);
        MobileAds.initialize(this, new BlurAdsInitListener());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        // Saving before any blur returns the source photo unchanged.
        blurredBitmap = sourceBitmap;
        blurImage = findViewById(R.id.blurImage);
        blurImage.setImageBitmap(blurredBitmap);
        blurSeekBar = findViewById(R.id.blurSeekBar);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar at the applied level asks nothing.
                if (seekBar.getProgress() != savedBlurProgress) {
                    askApply();
                }
            }
        });
        findViewById(R.id.blurBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.blurSave).setOnClickListener(v -> ToolResult.finish(this, blurredBitmap));
    }

    void askApply() {
        Dialog dialog = ToolResult.question(this, R.string.tools_blur_question);
        dialog.findViewById(R.id.dialogYes).setOnClickListener(new BlurOrRemoveBgClickListener(this, dialog, 0));
        dialog.findViewById(R.id.dialogNo).setOnClickListener(new BlurProgressClickListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference so the finished screen's seek bar is not held after the
        // activity goes.
        blurSeekBar = null;
        super.onDestroy();
    }

    /** Blurs the photo at the bar's level, shows it and keeps that level as the applied one. */
    public class BlurTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Read when the task is constructed, so moving the bar while it runs does not change this
         * run's level.
         */
        private final int level = blurSeekBar.getProgress();

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Bar position 0 still passes 1 to the blur.
            return sourceBitmap == null ? null : FilterUtils.blur(sourceBitmap, level + 1);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null result, as when no source was set, keeps the previous image and level.
            if (bitmap != null) {
                blurredBitmap = bitmap;
                savedBlurProgress = level;
                blurImage.setImageBitmap(bitmap);
            }
        }
    }
}
