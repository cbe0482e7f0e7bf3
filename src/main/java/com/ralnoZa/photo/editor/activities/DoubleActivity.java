/*
 * Builds a double-exposure edit from the static sourceBitmap. After layout, a posted
 * DoubleInitRunnable runs; loadOverlay shows a progress bar and starts a PersonCutoutTask, and its
 * callback works with this activity. The alpha bar sets the overlay view's alpha. Saving takes a
 * snapshot of the cut-out, alpha and scale, draws them over a copy of the photo off the UI thread,
 * and passes the result to ToolResult.finish.
 */
package com.ralnoZa.photo.editor.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.DoubleAdsInitListener;
import app.editor.callbacks.DoubleAlphaListener;
import app.editor.callbacks.DoubleBackListener;
import app.editor.callbacks.DoubleBitmapCallback;
import app.editor.callbacks.DoubleInitRunnable;
import app.editor.callbacks.ProgressCountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import tasks.PersonCutoutTask;

/**
 * Double exposure: the person cut-out is shown twice over the photo, once enlarged and faded
 * (the overlay, its alpha on a bar) and once in place.
 */
public class DoubleActivity extends AppCompatActivity {
    /**
     * Static, set before this screen starts; loadOverlay does nothing while it is null.
     */
    public static Bitmap sourceBitmap;
    public static Bitmap overlayBitmap;
    public Bitmap resultBitmap;
    public ImageView mainImageView, overlayImageView;
    public View overlayView;
    public int tickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double);
        MobileAds.initialize(this, new DoubleAdsInitListener());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        mainImageView = findViewById(R.id.doubleMain);
        overlayImageView = findViewById(R.id.doubleOverlay);
        overlayView = overlayImageView;
        ((ImageView) findViewById(R.id.doublePhoto)).setImageBitmap(sourceBitmap);
        SeekBar alphaBar = findViewById(R.id.doubleAlpha);
        alphaBar.setOnSeekBarChangeListener(new DoubleAlphaListener(this));
        // The starting alpha follows the bar's saved progress: progress 40 gives 0.4.
        overlayView.setAlpha(alphaBar.getProgress() * 0.01f);
        findViewById(R.id.doubleBack).setOnClickListener(new DoubleBackListener(this));
        findViewById(R.id.doubleSave).setOnClickListener(new DoubleSaveClickListener(this));

        // Posted so it runs once the view hierarchy has been laid out.
        mainImageView.post(new DoubleInitRunnable(this));
    }

    /** Init step: the progress bar and the cut-out of sourceBitmap, at its own size. */
    public static void loadOverlay(DoubleActivity activity) {
        if (sourceBitmap == null) {
            return;
        }
        ProgressBar progressBar = activity.findViewById(R.id.crop_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        new ProgressCountDownTimer(activity, progressBar).start();
        new PersonCutoutTask(new DoubleBitmapCallback(activity), activity, progressBar).execute();
    }

    /** Draws photo, enlarged faded cut-out and cut-out, as shown; hands the result to the editor. */
    public class SaveImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Field initialisers run when the task is built on the UI thread, so the background work
         * uses a snapshot, and moving the slider during a save has no effect.
         */
        private final Bitmap cutout = resultBitmap;
        private final float alpha = overlayView.getAlpha(), scale = overlayView.getScaleX();

        @Override
        protected Bitmap doInBackground(String... strings) {
            if (cutout == null || sourceBitmap == null) {
                // With no cut-out yet, null is passed on to ToolResult.finish.
                return null;
            }
            // A mutable copy is needed for drawing, and it leaves the shared sourceBitmap
            // untouched.
            Bitmap out = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(out);
            Paint faded = new Paint(Paint.FILTER_BITMAP_FLAG);
            // View alpha 0.4 becomes paint alpha 102.
            faded.setAlpha(Math.round(alpha * 255));
            canvas.save();
            // The scale is taken about the bitmap's centre, matching the overlay view's scaleX;
            // save and restore limit it to the faded layer, so the second cut-out is drawn at 1:1.
            canvas.scale(scale, scale, out.getWidth() / 2f, out.getHeight() / 2f);
            ToolResult.layer(canvas, cutout, faded);
            canvas.restore();
            ToolResult.layer(canvas, cutout, null);
            return out;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ToolResult.finish(DoubleActivity.this, bitmap);
        }
    }
}
