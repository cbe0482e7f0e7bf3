/*
 * Shows a cut-out made from the static sourceBitmap and hands it back to the editor. onCreate
 * loads the ad banner and wires Back, Save and Eraser. It then posts start, which shows the
 * progress bar and runs a PortraitProgressTimer and a PersonCutoutTask, both given this activity
 * and the bar. Eraser sends a copy of resultBitmap to EraserBgActivity on request 1024, and
 * onActivityResult takes erasedBitmap back as the new resultBitmap. Save passes resultBitmap
 * through ToolResult.nonEmpty, so a missing or fully transparent cut-out hands nothing back.
 */
package com.ralnoZa.photo.editor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.PortraitAdsInitListener;
import app.editor.callbacks.PortraitBitmapCallback;
import app.editor.callbacks.PortraitProgressTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import tasks.PersonCutoutTask;

/** Portrait: the person cut out of the photo; the cut-out (erased further if wanted) goes back to the editor. */
public class PortraitActivity extends AppCompatActivity {
    /**
     * Static, so these are set without an instance of this screen; start returns early while
     * sourceBitmap is null.
     */
    public static Bitmap sourceBitmap, lastBitmap;
    /** Written by the eraser (openFromArt). */
    public static Bitmap erasedBitmap;
    /**
     * Null until assigned. Save and Eraser both do nothing while it is null: nonEmpty and
     * openEraser return early.
     */
    public Bitmap resultBitmap;
    public ImageView previewView;
    public int tickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portrait);
        MobileAds.initialize(this, new PortraitAdsInitListener());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        previewView = findViewById(R.id.portraitPreview);
        findViewById(R.id.portraitBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.portraitSave).setOnClickListener(v -> ToolResult.finish(this, ToolResult.nonEmpty(resultBitmap)));
        findViewById(R.id.portraitEraser).setOnClickListener(v -> ToolResult.openEraser(this, resultBitmap, "openFromArt"));
        // Posted, so start runs after the view has been attached and laid out rather than inside
        // onCreate.
        previewView.post(this::start);
    }

    /** The progress bar and the cut-out of sourceBitmap, at its own size. */
    void start() {
        if (sourceBitmap == null) {
            return;
        }
        ProgressBar progressBar = findViewById(R.id.crop_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        new PortraitProgressTimer(this, progressBar).start();
        new PersonCutoutTask(new PortraitBitmapCallback(this), this, progressBar).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code ToolResult.openEraser uses, so only the eraser's answer is
        // taken here.
        if (requestCode == 1024 && resultCode == RESULT_OK && erasedBitmap != null) {
            resultBitmap = erasedBitmap;
            // Cleared so that a later result without a fresh erase cannot apply the same bitmap a
            // second time.
            erasedBitmap = null;
            previewView.setImageBitmap(resultBitmap);
        }
    }
}
