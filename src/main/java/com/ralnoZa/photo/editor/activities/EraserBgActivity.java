/*
 * Runs a background eraser screen. It shows a chosen backdrop behind an eraser.EraserCanvasView
 * and lets the user switch between zoom, manual erase, auto, lasso and restore modes. It steps the
 * canvas back and forth through its edit history and returns the finished cutout to the screen
 * that opened it. onCreate binds views and listeners, and one second later picks a backdrop and
 * starts EraserBgLoadTask on its own thread behind a progress dialog; while editView is null,
 * onClick ignores every button except Back. On save, the canvas result is resized to outputWidth
 * by outputHeight, merged with originalBitmap and placed in a static field of the activity named
 * by the "openFrom" extra.
 */
package com.ralnoZa.photo.editor.activities;

import app.editor.callbacks.EraserAdInitListener;
import app.editor.callbacks.EraserBgAutoOffsetListener;
import app.editor.callbacks.EraserBgBrushOffsetListener;
import app.editor.callbacks.EraserBgDismissListener;
import app.editor.callbacks.EraserBgLassoOffsetListener;
import app.editor.callbacks.EraserBgLoadTask;
import app.editor.callbacks.EraserRadiusListener;
import app.editor.callbacks.EraserThresholdListener;
import app.editor.callbacks.IconTintHelper;
import callbacks.TextTintHelper;
import utils.ImageUtils;

import app.camera15.iphone15.phone.camera.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class EraserBgActivity extends base.BaseActivity implements View.OnClickListener {
    /**
     * The canvas all edit buttons act on. This class never assigns it, and onClick refuses every
     * action but Back while it is null.
     */
    public eraser.EraserCanvasView editView;
    /**
     * Static position, 1 to 6, in the backdrop cycle. onCreate resets it to 1, and each background
     * tap advances it, wrapping from 6 back to 1.
     */
    public static int backgroundIndex = 1;
    public ImageView cutInButton;
    public LinearLayout lassoCutLayout;
    /**
     * Merged with the edited result by ImageUtils.combineBitmaps on save. It is read here but not
     * assigned in this class.
     */
    public Bitmap originalBitmap;
    public ImageView cutOutButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView backButton;
    public ImageView saveButton;
    public SeekBar brushSeekBar;
    public SeekBar offsetSeekBar;
    public SeekBar extractSeekBar;
    public TextView autoLabel;
    public TextView eraserLabel;
    public TextView lassoLabel;
    public TextView restoreLabel;
    public ImageView autoIcon;
    public ImageView eraserIcon;
    public ImageView lassoIcon;
    public ImageView restoreIcon;
    public TextView zoomLabel;
    public ImageView zoomIcon;
    public LinearLayout autoLayout;
    public LinearLayout eraserLayout;
    /**
     * Screen height minus 120 dp, set in onCreate. It is the height requested for every backdrop
     * bitmap, with screenWidth as the width.
     */
    public int backgroundHeight;
    /**
     * Static, so it still holds the last saved result after finish(). During a save it is
     * reassigned at each resize and crop step and ends as the merged bitmap handed to the caller.
     */
    public static Bitmap resultBitmap;
    public ImageView backgroundView;
    public RelativeLayout mainLayout;
    public int screenWidth;
    public SeekBar sizeSeekBar;
    public SeekBar thresholdSeekBar;
    public RelativeLayout loadingLayout;
    /**
     * The "openFrom" intent extra. On save it picks which activity's static field receives the
     * result; a value matching no branch leaves the result only in resultBitmap.
     */
    public String openFrom;
    /**
     * Starts true and is cleared in onCreate; the delayed start-up task reads it to choose between
     * two backdrops.
     */
    public boolean importFailed = true;
    /**
     * Static target size of the saved bitmap, together with outputWidth. Both are read on save but
     * assigned outside this class.
     */
    public static int outputHeight;
    public static int outputWidth;
    public static BitmapShader shader;
    /**
     * Set to false by the delayed start-up task just before the import dialog appears.
     */
    public boolean loadPending = false;
    public com.google.android.gms.ads.AdView adView;
    public ImageView spareImageView;
    /**
     * Static bitmap that onDestroy recycles and then clears.
     */
    public static Bitmap cachedBitmap;

    /**
     * Routes every click by view id. Each mode case sets the canvas mode number, the touch target,
     * the tint of all five tool buttons and which option panel is shown.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {

        // Every branch except Back dereferences editView, so before an image exists a toast is
        // shown and nothing else happens.
        if(editView==null && view.getId()!=R.id.btn_back){
            Toast.makeText(this,getResources().getString(R.string.import_img_warning),Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                return;

            case R.id.save_image_btn:
                // A null result skips all resizing and closes the screen without setting a result.
                resultBitmap = editView.getFinalBitmap();

                if(resultBitmap!=null) {
                    try {
                        // Scale up with a margin on every side, crop the margin off again, then scale to the output size
                        int margin = ImageUtils.dpToPx(this,42.0F);
                        // Worked example: if 42 dp is 84 px and the output is 1000x800, the bitmap
                        // is first resized to 1168x968. It is then cropped from (84,84) to
                        // 1000x800, and the last step scales it to exactly 1000x800 again.
                        resultBitmap = ImageUtils.resizeBitmap(resultBitmap, outputWidth + 2 * margin, outputHeight + 2 * margin);
                        resultBitmap = Bitmap.createBitmap(resultBitmap, margin, margin, resultBitmap.getWidth() - 2 * margin, resultBitmap.getHeight() - 2 * margin);
                        resultBitmap = Bitmap.createScaledBitmap(resultBitmap,outputWidth, outputHeight, true);
                        // The cropped edit result is merged with originalBitmap, with
                        // originalBitmap passed as the first argument, before it is handed on.
                        resultBitmap = ImageUtils.combineBitmaps(originalBitmap,resultBitmap);

                        // The keys are compared ignoring case, and at most one caller field is
                        // written. setResult(RESULT_OK) then marks the save as successful.
                        if (openFrom.equalsIgnoreCase("openFromRemoveBg")) {
                            RemoveBgActivity.erasedBitmap = resultBitmap;
                        }
                        else if (openFrom.equalsIgnoreCase("openFromDrip")) {
                            DripActivity.pendingBitmap = resultBitmap;
                        }
                        else if (openFrom.equalsIgnoreCase("openFromNeon")) {
                            NeonActivity.erasedBitmap = resultBitmap;
                        }
                        else if (openFrom.equalsIgnoreCase("openFromArt")) {
                            PortraitActivity.erasedBitmap = resultBitmap;
                        }

                        setResult(RESULT_OK);
                        finish();
                    }
                    catch (OutOfMemoryError e){
                        e.printStackTrace();

                    }
                }
                else {
                    // No result is set here, so the caller receives the default result of a
                    // finished activity.
                    finish();
                }
                return;

            // Each tap shows the next backdrop: index 1 shows tbg1, 2 shows tbg, 3 shows tbg3, 4
            // shows tbg4, 5 shows tbg5, and 6 shows tbg2 and sets the index back to 1. Because
            // start-up shows tbg2 at index 1, the first tap always moves to tbg1.
            case R.id.relativeLayoutBackground:
                if (backgroundIndex == 1) {
                    backgroundIndex = 2;
                    // Each branch first removes the current backdrop from the view, then loads the
                    // next one scaled to screenWidth by backgroundHeight.
                    backgroundView.setImageBitmap(null);
                    backgroundView.setImageBitmap(ImageUtils.loadScaledBackground(this, R.drawable.tbg1, screenWidth, backgroundHeight));
                    ImageUtils.clearBackgroundCache(this, R.drawable.tbg1);
                }

                else if (backgroundIndex == 2) {
                    backgroundIndex = 3;
                    backgroundView.setImageBitmap(null);
                    backgroundView.setImageBitmap(ImageUtils.loadScaledBackground(this, R.drawable.tbg, screenWidth, backgroundHeight));
                    ImageUtils.clearBackgroundCache(this, R.drawable.tbg);
                }
                else if (backgroundIndex == 3) {
                    backgroundIndex = 4;
                    backgroundView.setImageBitmap(null);
                    backgroundView.setImageBitmap(ImageUtils.loadScaledBackground(this, R.drawable.tbg3, screenWidth, backgroundHeight));
                    ImageUtils.clearBackgroundCache(this, R.drawable.tbg3);
                }
                else if (backgroundIndex == 4) {
                    backgroundIndex = 5;
                    backgroundView.setImageBitmap(null);
                    backgroundView.setImageBitmap(ImageUtils.loadScaledBackground(this, R.drawable.tbg4, screenWidth, backgroundHeight));
                    ImageUtils.clearBackgroundCache(this, R.drawable.tbg4);
                }

                else if (backgroundIndex == 5) {
                    backgroundIndex = 6;
                    backgroundView.setImageBitmap(null);
                    backgroundView.setImageBitmap(ImageUtils.loadScaledBackground(this, R.drawable.tbg5, screenWidth, backgroundHeight));
                    ImageUtils.clearBackgroundCache(this, R.drawable.tbg5);
                }
                else if (backgroundIndex == 6) {
                    backgroundIndex = 1;
                    backgroundView.setImageBitmap(null);
                    backgroundView.setImageBitmap(ImageUtils.loadScaledBackground(this, R.drawable.tbg2, screenWidth, backgroundHeight));
                    ImageUtils.clearBackgroundCache(this, R.drawable.tbg2);
                }

                return;
            // Undo shows the loading overlay right away. A worker thread posts the actual undo to
            // the UI thread, sleeps 500 ms and then posts the overlay's removal, so the overlay
            // stays up about half a second.
            case R.id.imageViewUndo:

                    loadingLayout.setVisibility(View.VISIBLE);

                  new Thread(new Runnable() {
                    public void run() {
                        EraserBgActivity activity = EraserBgActivity.this;
                        try {
                            activity.runOnUiThread(new Runnable() {
                                 public void run() {
                                    eraser.EraserCanvasView eraserView= activity.editView;
                                    // The canvas is reset to baseImage before the index check, so
                                    // even when currentIndex is already -1 the canvas is reset.
                                    eraserView.busy = false;
                                    eraserView.setImageBitmap(eraserView.baseImage);
                                    Log.i("testings","Performing UNDO Curindx " + eraserView.currentIndex + "  " + eraserView.paths.size());
                                    // Worked example: with currentIndex 2 and three stepModes
                                    // entries, one undo sets the index to 1. updateRedoButton then
                                    // gets 2 and updateUndoButton gets 1, both enabled, and
                                    // refreshCanvas runs at the new index.
                                    if(eraserView.currentIndex>=0 ) {
                                        eraserView.currentIndex = eraserView.currentIndex-1;
                                        eraserView.refreshCanvas();
                                        Log.i("testings"," Curindx " + eraserView.currentIndex + "  " + eraserView.paths.size());

                                        if (eraserView.listener != null) {
                                            eraserView.listener.updateRedoButton(eraserView.currentIndex+1, true);
                                            eraserView.listener.updateUndoButton((eraserView.stepModes.size() -(eraserView.currentIndex+1)), true);
                                        }
                                        // At -1 nothing is left to undo, so Undo is disabled.
                                        if (eraserView.currentIndex < 0) {
                                            if (eraserView.listener != null) {
                                                eraserView.listener.updateUndoButton(eraserView.currentIndex+1, false);
                                            }
                                        }
                                    }
                                }
                            });
                            // The sleep runs on the worker thread, not the UI thread, so the
                            // screen keeps responding while the overlay is shown.
                            Thread.sleep(500);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Views may only be touched on the UI thread
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }).start();

                return;
            // Redo uses the same overlay, thread and 500 ms pattern as undo, but acts only while
            // paths holds an entry beyond currentIndex.
            case R.id.imageViewRedo:
                loadingLayout.setVisibility(View.VISIBLE);

                new Thread(new Runnable() {
                    public void run() {
                        EraserBgActivity activity = EraserBgActivity.this;
                        try {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    eraser.EraserCanvasView eraserView=activity.editView;;
                                    eraserView.busy = false;
                                    Log.i("testings", ((eraserView.currentIndex+1) >= eraserView.paths.size()) + " Curindx " + eraserView.currentIndex + " " + (eraserView.paths.size()) );
                                    // Unlike undo, the reset to baseImage happens inside this
                                    // check, so a redo with nothing left to redo leaves the canvas
                                    // untouched.
                                    if((eraserView.currentIndex+1)<(eraserView.paths.size())) {
                                        eraserView.setImageBitmap(eraserView.baseImage);
                                        eraserView.currentIndex = eraserView.currentIndex+1;
                                        eraserView.refreshCanvas();
                                        if (eraserView.listener != null ) {
                                            eraserView.listener.updateRedoButton(eraserView.currentIndex+1, true);
                                            eraserView.listener.updateUndoButton((eraserView.stepModes.size() -(eraserView.currentIndex+1)), true);
                                        }
                                        // Worked example: with three paths and currentIndex 1,
                                        // redo sets the index to 2. Since 2+1 >= 3, Redo is then
                                        // disabled, and updateRedoButton receives stepModes.size()
                                        // minus 3.
                                        if (eraserView.currentIndex+1 >= eraserView.paths.size()) {
                                            if (eraserView.listener != null ) {
                                                eraserView.listener.updateRedoButton((eraserView.stepModes.size() -(eraserView.currentIndex+1)), false);
                                            }
                                        }
                                    }
                                }
                            });
                            Thread.sleep(500);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Views may only be touched on the UI thread
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }).start();

                return;
            // Zoom is mode 0. Editing is turned off and mainLayout takes touches through
            // CustomTouchListener. Every editing mode below clears that listener again, so the
            // canvas receives touches.
            case R.id.relativeLayoutZoom:
                // Turning canvas editing off together with the new touch listener keeps pinch and
                // drag gestures from also drawing on the image.
                editView.setEditingEnabled(false);
                mainLayout.setOnTouchListener(new touch.CustomTouchListener());

                editView.setMODE(0);
                editView.invalidate();

                // Each mode case tints all five tool icons and labels, with mainColor on the
                // chosen tool and iconColor on the rest, so only the active tool is highlighted.
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, autoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, eraserIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, lassoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, restoreIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.mainColor, zoomIcon);

                TextTintHelper.tintText(this, R.color.iconColor, autoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, eraserLabel);
                TextTintHelper.tintText(this, R.color.iconColor, lassoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, restoreLabel);
                TextTintHelper.tintText(this, R.color.mainColor, zoomLabel);

                // Zoom hides all three option panels because none of their settings apply while
                // editing is off.
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.GONE);
                lassoCutLayout.setVisibility(View.GONE);
                return;
            // Restore is mode 4. It shares eraserLayout and brushSeekBar with the manual eraser,
            // so both modes show the same brush controls.
            case R.id.relativeLayoutRestore:

                editView.setEditingEnabled(true);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(4);
                editView.invalidate();

                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, autoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, eraserIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, lassoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.mainColor, restoreIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, zoomIcon);

                TextTintHelper.tintText(this, R.color.iconColor, autoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, eraserLabel);
                TextTintHelper.tintText(this, R.color.iconColor, lassoLabel);
                TextTintHelper.tintText(this, R.color.mainColor, restoreLabel);
                TextTintHelper.tintText(this, R.color.iconColor, zoomLabel);

                // The seek bar holds the canvas offset shifted by 150, so an offset of 0 puts the
                // thumb at 150 and an offset of -150 puts it at 0. The auto and lasso cases use
                // the same shift.
                brushSeekBar.setProgress(editView.getOffset() + 150);
                eraserLayout.setVisibility(View.VISIBLE);
                autoLayout.setVisibility(View.GONE);
                lassoCutLayout.setVisibility(View.GONE);
                return;
            // Manual eraser is mode 1. It uses the same panel and brush offset bar as restore.
            case R.id.relativeLayoutEraser:

                editView.setEditingEnabled(true);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(1);
                editView.invalidate();

                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, autoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.mainColor, eraserIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, lassoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, restoreIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, zoomIcon);

                TextTintHelper.tintText(this, R.color.iconColor, autoLabel);
                TextTintHelper.tintText(this, R.color.mainColor, eraserLabel);
                TextTintHelper.tintText(this, R.color.iconColor, lassoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, restoreLabel);
                TextTintHelper.tintText(this, R.color.iconColor, zoomLabel);

                brushSeekBar.setProgress(editView.getOffset() + 150);
                eraserLayout.setVisibility(View.VISIBLE);
                autoLayout.setVisibility(View.GONE);
                lassoCutLayout.setVisibility(View.GONE);
                return;
            // Lasso is mode 3. It shows lassoCutLayout, which holds the cut-inside and cut-outside
            // buttons, and syncs extractSeekBar instead of the brush bar.
            case R.id.relativeLayoutLasso:

                editView.setEditingEnabled(true);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(3);
                editView.invalidate();

                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, autoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, eraserIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.mainColor, lassoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, restoreIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, zoomIcon);

                TextTintHelper.tintText(this, R.color.iconColor, autoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, eraserLabel);
                TextTintHelper.tintText(this, R.color.mainColor, lassoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, restoreLabel);
                TextTintHelper.tintText(this, R.color.iconColor, zoomLabel);

                extractSeekBar.setProgress(editView.getOffset() + 150);
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.GONE);
                lassoCutLayout.setVisibility(View.VISIBLE);
                return;
            // Auto is mode 2. It shows autoLayout and syncs offsetSeekBar with the current canvas
            // offset.
            case R.id.relativeLayoutAuto:
                editView.setEditingEnabled(true);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(2);
                editView.invalidate();

                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.mainColor, autoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, eraserIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, lassoIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, restoreIcon);
                IconTintHelper.tintEraserIcon(EraserBgActivity.this, R.color.iconColor, zoomIcon);

                TextTintHelper.tintText(this, R.color.mainColor, autoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, eraserLabel);
                TextTintHelper.tintText(this, R.color.iconColor, lassoLabel);
                TextTintHelper.tintText(this, R.color.iconColor, restoreLabel);
                TextTintHelper.tintText(this, R.color.iconColor, zoomLabel);

                offsetSeekBar.setProgress(editView.getOffset() + 150);
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.VISIBLE);
                lassoCutLayout.setVisibility(View.GONE);
                return;

            // Passing true selects cutting inside the lasso shape and false selects cutting
            // outside it. Both cases stop any animation running on either button.
            case R.id.imageViewCutInSide:
                editView.setCutMode(true);
                cutInButton.clearAnimation();
                cutOutButton.clearAnimation();
                return;
            case R.id.imageViewCutOutSide:
                editView.setCutMode(false);
                cutInButton.clearAnimation();
                cutOutButton.clearAnimation();
                return;
            // Clicks from any other view routed here do nothing.
            default:
                return;
        }
    }
    /**
     * Builds the screen, binds controls to their listeners and schedules the image import for one
     * second later.
     */
    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is
        // WindowManager.LayoutParams.FLAG_FULLSCREEN. The feature request must come before
        // setContentView, or Android throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_eraser_bg);


        // Replaces the process-wide default handler for uncaught exceptions, so the crash handler
        // also covers the import thread and the undo and redo threads.
        Thread.setDefaultUncaughtExceptionHandler(new crash.CrashHandler(this));
        // Read once here; the save branch later compares it against the four caller keys.
        openFrom = getIntent().getStringExtra("openFrom");

        // The ad SDK is initialized before the banner request is built and loaded.
        MobileAds.initialize(this, new EraserAdInitListener());

        adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_up);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_slide_down);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_scale_anim);


        RelativeLayout seekBarLayout =findViewById(R.id.relativeLayoutSeekBar);

        eraserLabel =findViewById(R.id.textViewEraser);
        autoLabel = findViewById(R.id.textViewAuto);
        lassoLabel = findViewById(R.id.textViewLasso);
        restoreLabel = findViewById(R.id.textViewRestore);
        zoomLabel = findViewById(R.id.textViewZoom);
        eraserIcon = findViewById(R.id.imageViewEraser);
        autoIcon = findViewById(R.id.imageViewAuto);
        lassoIcon = findViewById(R.id.imageViewLasso);
        restoreIcon = findViewById(R.id.imageViewRestore);
        zoomIcon = findViewById(R.id.imageViewZoom);
        loadingLayout =findViewById(R.id.relative_layout_loading);
        mainLayout =findViewById(R.id.main_rel);

        autoLayout =findViewById(R.id.linearLayoutAuto);
        eraserLayout =findViewById(R.id.linearLayoutEraser);
        lassoCutLayout =findViewById(R.id.lay_lasso_cut);

        cutInButton =findViewById(R.id.imageViewCutInSide);
        cutOutButton =findViewById(R.id.imageViewCutOutSide);
        undoButton= findViewById(R.id.imageViewUndo);
        redoButton=findViewById(R.id.imageViewRedo);
        backButton =findViewById(R.id.btn_back);
        saveButton =findViewById(R.id.save_image_btn);

        backgroundView =findViewById(R.id.imageViewBackgroundCover);

        // Only back, undo, redo, save and the two cut buttons get this activity as their click
        // listener here. Undo and Redo start disabled, since there is no history yet.
        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        saveButton.setOnClickListener(this);
        cutInButton.setOnClickListener(this);
        cutOutButton.setOnClickListener(this);

        brushSeekBar = findViewById(R.id.seekBarBrushOffset);
        offsetSeekBar =findViewById(R.id.seekBarOffset);
        extractSeekBar = findViewById(R.id.seekBarExtractOffset);
        // Each seek bar listener is given this activity so it can reach editView and the other
        // public fields.
        brushSeekBar.setOnSeekBarChangeListener(new EraserBgBrushOffsetListener(this));
        offsetSeekBar.setOnSeekBarChangeListener(new EraserBgAutoOffsetListener(this));
        extractSeekBar.setOnSeekBarChangeListener(new EraserBgLassoOffsetListener(this));
        sizeSeekBar =findViewById(R.id.seekBarSize);
        sizeSeekBar.setOnSeekBarChangeListener(new EraserRadiusListener(this));
        thresholdSeekBar =findViewById(R.id.seekBarThreshold);
        thresholdSeekBar.setOnSeekBarChangeListener(new EraserThresholdListener(this));

        // importFailed is cleared here. The delayed task below picks tbg3 only if importFailed has
        // become true again by the time it runs.
        importFailed = false;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        // Worked example: on a 2000 px tall screen where 120 dp is 360 px, backgroundHeight is
        // 1640.
        backgroundHeight = screenHeight - ImageUtils.dpToPx(this,120.0F);

        // The index is static and can keep its value from an earlier instance, so it is reset to
        // match the tbg2 backdrop chosen below.
        backgroundIndex =1;

        // This runs on the UI thread one second after onCreate. It sets the first background, then
        // starts the image import on a separate thread behind a dialog that cannot be cancelled.
        // A screen left (back) or destroyed before then imports nothing.
        mainLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Only tbg3 or tbg2 can be shown here; tbg2 is also the drawable the background
                // cycle uses at index 1.
                if (importFailed) {

                    int bgRes = R.drawable.tbg3;
                    backgroundView.setImageBitmap(ImageUtils.loadScaledBackground(EraserBgActivity.this, bgRes, screenWidth, backgroundHeight));
                    ImageUtils.clearBackgroundCache(EraserBgActivity.this, bgRes);
                } else {
                    int bgRes = R.drawable.tbg2;
                    backgroundView.setImageBitmap(
                            ImageUtils.loadScaledBackground(
                                    EraserBgActivity.this,
                                    bgRes,
                                    screenWidth,
                                    backgroundHeight
                            )
                    );
                    ImageUtils.clearBackgroundCache(
                            EraserBgActivity.this,
                            bgRes
                    );
                }
                loadPending = false;
               // An indeterminate dialog with no title that cannot be cancelled, so Back cannot
               // close it while the import runs.
               final  ProgressDialog loadingDialog = ProgressDialog.show(EraserBgActivity.this, "", getResources().getString(R.string.importing_image), true);
                loadingDialog.setCancelable(false);
                // EraserBgLoadTask receives both the activity and the dialog.
                // EraserBgDismissListener is attached to the same dialog once the thread has
                // started.
                Thread loadStartThread = new Thread(new EraserBgLoadTask(EraserBgActivity.this,loadingDialog));
                loadStartThread.start();
                loadingDialog.setOnDismissListener(new EraserBgDismissListener(EraserBgActivity.this));
            }
        }, 1000);

    }

    /**
     * Releases the static cached bitmap and closes any loading dialog still showing on the canvas.
     */
    @Override
    public final void onDestroy() {
        Bitmap bitmap = cachedBitmap;
        if (bitmap != null) {
            // Recycling frees the bitmap's pixel memory, and clearing the static field means no
            // later instance can use the recycled bitmap.
            bitmap.recycle();
            cachedBitmap = null;
        }

        try {
            // The dialog is dismissed only when the activity is destroyed without finishing, for
            // example on a configuration change. The NullPointerException catch covers the case
            // where editView was never set.
            if (!isFinishing()) {
                Dialog dialog = editView.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    editView.loadingDialog.dismiss();
                }
            }
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The superclass teardown runs last, after the bitmap and dialog cleanup above.
        super.onDestroy();
    }
}
