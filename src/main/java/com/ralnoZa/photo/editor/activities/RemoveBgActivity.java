/*
 * Removes the background and lets the user adjust the cut-out before handing it back to the
 * editor. onCreate clears the static resultBitmap and wires the colour panels, the smoothing bar,
 * Eraser, Back and Save. It then posts a RemoveBgRunnable, and processImage starts the progress
 * timer and PersonCutoutTask. Smoothing always starts from originalBitmap and runs on a worker
 * thread behind a modal dialog; the task and the dismiss listener share a one-slot array. Save
 * bakes the image view's current colour filter into a copy of resultBitmap. Eraser results replace
 * both the base and the shown cut-out.
 */
package com.ralnoZa.photo.editor.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.BlurOrRemoveBgClickListener;
import app.editor.callbacks.RemoveBgAdsInitListener;
import app.editor.callbacks.RemoveBgBrightnessClickListener;
import app.editor.callbacks.RemoveBgCallback;
import app.editor.callbacks.RemoveBgCancelExitListener;
import app.editor.callbacks.RemoveBgColorFilterListener;
import app.editor.callbacks.RemoveBgContrastClickListener;
import app.editor.callbacks.RemoveBgDismissListener;
import app.editor.callbacks.RemoveBgExposureClickListener;
import app.editor.callbacks.RemoveBgHueClickListener;
import app.editor.callbacks.RemoveBgProgressTimer;
import app.editor.callbacks.RemoveBgRunnable;
import app.editor.callbacks.RemoveBgSaturationClickListener;
import app.editor.callbacks.RemoveBgSmoothTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import tasks.PersonCutoutTask;

/**
 * Background removal: the cut-out, its edge smoothing, the colour panels (brightness, contrast,
 * saturation, exposure, hue share one bar centred at 100), the eraser and the exit dialog.
 */
public class RemoveBgActivity extends AppCompatActivity {
    /**
     * Static, so it is set without an instance of this screen; processImage does nothing while it
     * is null.
     */
    public static Bitmap sourceBitmap;
    /** The cut-out shown: the segmentation result, then the smoothed or erased one. */
    public static Bitmap resultBitmap;
    /** Written by the eraser (openFromRemoveBg). */
    public static Bitmap erasedBitmap;
    public static Bitmap processedBitmap;

    /** The unsmoothed cut-out the smoothing starts from. */
    public Bitmap originalBitmap;
    public int progressTicks;
    public ImageView imageView, lightBitmaps;
    public View brightnessPanel, contrastPanel, saturationPanel, exposurePanel, huePanel;
    public View toolbarLayout, toolLayout, optionLayout, secondLayout, thirdLayout;
    public View smoothLayout;
    public SeekBar adjustBar, smoothBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_bg);
        // Reset on every create so that a cut-out left from an earlier visit can be neither saved
        // nor erased here.
        resultBitmap = null;
        MobileAds.initialize(this, new RemoveBgAdsInitListener());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        // Both fields refer to the same view, so a filter set through either one is what adjusted
        // reads from imageView.
        imageView = lightBitmaps = findViewById(R.id.removeBgImage);
        brightnessPanel = findViewById(R.id.brightnessPanel);
        contrastPanel = findViewById(R.id.contrastPanel);
        // These double assignments make each panel reachable under two field names; they share one
        // view object.
        saturationPanel = optionLayout = findViewById(R.id.saturationPanel);
        exposurePanel = secondLayout = findViewById(R.id.exposurePanel);
        huePanel = thirdLayout = findViewById(R.id.huePanel);
        toolbarLayout = toolLayout = findViewById(R.id.removeBgAdjust);
        smoothLayout = findViewById(R.id.removeBgSmoothLayout);
        adjustBar = findViewById(R.id.removeBgAdjustBar);
        adjustBar.setOnSeekBarChangeListener(new RemoveBgColorFilterListener(this));
        smoothBar = findViewById(R.id.removeBgSmoothBar);
        // Only the release of the thumb triggers work, so dragging does not start a smoothing
        // thread for every step.
        smoothBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                smooth(seekBar.getProgress());
            }
        });

        findViewById(R.id.removeBgBrightness).setOnClickListener(new RemoveBgBrightnessClickListener(this));
        findViewById(R.id.removeBgContrast).setOnClickListener(new RemoveBgContrastClickListener(this));
        findViewById(R.id.removeBgSaturation).setOnClickListener(new RemoveBgSaturationClickListener(this));
        findViewById(R.id.removeBgExposure).setOnClickListener(new RemoveBgExposureClickListener(this));
        findViewById(R.id.removeBgHue).setOnClickListener(new RemoveBgHueClickListener(this));
        findViewById(R.id.removeBgSmooth).setOnClickListener(v -> {
            hidePanels();
            toolbarLayout.setVisibility(View.GONE);
            smoothLayout.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.removeBgEraser).setOnClickListener(v -> ToolResult.openEraser(this, resultBitmap, "openFromRemoveBg"));
        findViewById(R.id.removeBgBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.removeBgSave).setOnClickListener(v -> ToolResult.finish(this, adjusted()));

        // The runnable is given this activity; posting delays it until the view is attached.
        imageView.post(new RemoveBgRunnable(this));
    }

    /** Init step: the progress bar and the cut-out of sourceBitmap, at its own size. */
    public static void processImage(RemoveBgActivity activity) {
        // With no source set, the screen stays as laid out: no progress bar and no task.
        if (sourceBitmap == null) {
            return;
        }
        ProgressBar progressBar = activity.findViewById(R.id.crop_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        new RemoveBgProgressTimer(activity, progressBar).start();
        new PersonCutoutTask(new RemoveBgCallback(activity), activity, progressBar).execute();
    }

    /** Smooths the edges of the unsmoothed cut-out by radius; 0 shows it unsmoothed. */
    public void smooth(int radius) {
        // Taken from resultBitmap only the first time. Each later call therefore smooths the same
        // base, so moving the bar down undoes smoothing instead of compounding it.
        if (originalBitmap == null) {
            originalBitmap = resultBitmap;
        }
        if (originalBitmap == null) {
            return;
        }
        // The radius is capped at half the shorter side minus one. For a 400×300 cut-out, a
        // request of 200 becomes 149; for a 2×2 bitmap the cap is 0, so the unsmoothed base is
        // shown.
        radius = Math.min(radius, Math.min(originalBitmap.getWidth(), originalBitmap.getHeight()) / 2 - 1);
        if (radius <= 0) {
            resultBitmap = originalBitmap;
            imageView.setImageBitmap(resultBitmap);
            return;
        }
        // The dialog is indeterminate and not cancellable, so the user cannot start another
        // smoothing until this one dismisses it.
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.tools_processing), true);
        dialog.setCancelable(false);
        // A one-element array handed to both the task and the dismiss listener, giving them one
        // shared place for a bitmap.
        Bitmap[] slot = new Bitmap[1];
        dialog.setOnDismissListener(new RemoveBgDismissListener(this, slot));
        new Thread(new RemoveBgSmoothTask(this, slot, originalBitmap, radius, dialog)).start();
    }

    /** The edge masks, as DripActivity.blurImage makes them. */
    public Bitmap[] getMasks(int radius, Bitmap bitmap) {
        return DripActivity.blurImage(radius, bitmap);
    }

    /** The cut-out with the colour filter shown on screen; null until the cut-out exists, or when it is empty. */
    Bitmap adjusted() {
        // A missing or fully transparent cut-out yields null, and ToolResult.finish then leaves
        // the screen open with nothing handed back.
        if (ToolResult.nonEmpty(resultBitmap) == null) {
            return null;
        }
        // A fresh ARGB_8888 bitmap of the same size. Drawing the cut-out through the view's colour
        // filter makes the saved pixels match what is shown, while resultBitmap itself stays
        // unfiltered.
        Bitmap out = Bitmap.createBitmap(resultBitmap.getWidth(), resultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(imageView.getColorFilter());
        new Canvas(out).drawBitmap(resultBitmap, 0, 0, paint);
        return out;
    }

    public void hidePanels() {
        brightnessPanel.setVisibility(View.GONE);
        contrastPanel.setVisibility(View.GONE);
        saturationPanel.setVisibility(View.GONE);
        exposurePanel.setVisibility(View.GONE);
        huePanel.setVisibility(View.GONE);
    }

    /** Puts the bar back to its neutral centre. */
    public void resetTool() {
        // Setting progress from code calls the colour listener's onProgressChanged as well.
        adjustBar.setProgress(100);
    }

    /** Closes the smoothing bar while a colour panel is open. */
    public void hideControls() {
        smoothLayout.setVisibility(View.GONE);
    }

    /**
     * Each of these three only forwards to one other method.
     */
    public void clearSelection() {
        hidePanels();
    }

    public void hideAllLayouts() {
        resetTool();
    }

    public void refreshView() {
        hideControls();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the yes and no buttons of this dialog decide.
        Dialog dialog = ToolResult.question(this, R.string.tools_exit_question);
        dialog.findViewById(R.id.dialogYes).setOnClickListener(new BlurOrRemoveBgClickListener(this, dialog, 1));
        dialog.findViewById(R.id.dialogNo).setOnClickListener(new RemoveBgCancelExitListener(0, dialog));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == RESULT_OK && erasedBitmap != null) {
            // The erased bitmap becomes the new unsmoothed base. The bar is set back to 0 without
            // re-smoothing, because the programmatic change reaches only the empty
            // onProgressChanged.
            originalBitmap = resultBitmap = erasedBitmap;
            erasedBitmap = null;
            smoothBar.setProgress(0);
            imageView.setImageBitmap(resultBitmap);
        }
    }
}
