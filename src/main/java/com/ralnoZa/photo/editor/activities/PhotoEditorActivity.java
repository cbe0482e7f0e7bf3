/*
 * Runs the main photo editing screen. It loads one photo, lets the user change it with in-place
 * panels (paint, text, stickers, adjust, filter, overlay), dialogs or separate tool screens, and
 * saves the result. onToolSelected sets editorState and toolMode, then opens a panel or starts a
 * background task. Panels close through onBackPressed or the save buttons in onClick, which
 * restore the tool row and the photo constraints. Background tasks read
 * photoEditorView.getCurrentBitmap(), render thumbnails or previews with a CGE GL handler, and
 * deliver results on the UI thread. Other screens report back through onActivityResult with
 * request code 900 and SharedBitmapHolder.
 */
package com.ralnoZa.photo.editor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.editor.adapter.AdjustAdapter;
import adapter.EffectsAdapter;
import app.editor.adapter.FilterAdapter;
import adapter.OverlayAdapter;
import app.editor.adapter.StickerGridAdapter;
import adapter.ToolsAdapter;

import app.camera15.iphone15.phone.camera.R;

import app.editor.callbacks.BitmapArrayCallback;
import app.editor.callbacks.BitmapResultCallback;
import app.editor.callbacks.BrushEraserSeekListener;
import app.editor.callbacks.BrushSizeSeekListener;
import app.editor.callbacks.DialogDismissClickListener;
import app.editor.callbacks.ExitPhotoEditorClickListener;
import app.editor.callbacks.FilterIntensitySeekListener;
import app.editor.callbacks.FitPhotoViewRunnable;
import app.editor.callbacks.IntensitySeekListener;
import app.editor.callbacks.NotchHeightListener;
import app.editor.callbacks.OverlayIntensitySeekListener;
import app.editor.callbacks.PermissionResultActivity;
import app.editor.callbacks.PhotoEditorAddStickerListener;
import app.editor.callbacks.PhotoEditorAddTextListener;
import app.editor.callbacks.PhotoEditorAdsInitListener;
import app.editor.callbacks.PhotoEditorBackListener;
import app.editor.callbacks.PhotoEditorCompareTouchListener;
import app.editor.callbacks.PhotoEditorConfirmListener;
import app.editor.callbacks.PhotoEditorEraserClickListener;
import app.editor.callbacks.PhotoEditorNeonClickListener;
import app.editor.callbacks.PhotoEditorPaintClickListener;
import app.editor.callbacks.SavePaintRunnable;
import app.editor.callbacks.StickerOpacityListener;
import app.editor.callbacks.StickerPagerAdapter;
import app.editor.callbacks.StickerTextListener;

import yuku.ambilwarna.AmbilWarnaDialog;

import com.ralnoZa.photo.editor.Editor.BrushEditor;
import com.ralnoZa.photo.editor.Editor.PhotoEditorView;
import com.ralnoZa.photo.editor.adapters.RecyclerTabLayout;
import com.ralnoZa.photo.editor.adapters.StickerTabAdapter;
import com.ralnoZa.photo.editor.utils.ColorSlider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;

import config.Permissions;
import events.AlignHorizontallyIconEvent;
import events.DeleteIconEvent;
import events.EditTextIconEvent;
import events.FlipHorizontallyEvent;
import events.ZoomIconEvent;
import exif.ExifReader;
import filters.FilterUtils;
import filters.OverlayUtils;
import app.camera.ratio.CropDialogFragment;
import fragments.EffectFragment;
import app.camera.ratio.MosaicFragment;
import app.camera.ratio.RatioFragment;
import fragments.SplashFragment;
import fragments.SquareFragment;
import app.camera.ratio.TextEditorFragment;
import org.wysaid.view.ImageGLSurfaceView;
import keyboard.KeyboardInsetWatcher;
import keyboard.KeyboardLayoutListener;
import keyboard.ShowPopupRunnable;
import listeners.AdjustSelectionListener;
import listeners.EditorHost;
import listeners.ToolSelectionListener;
import logging.Logger;
import photoeditor.BitmapCaptureCallback;
import photoeditor.BrushState;
import photoeditor.BrushViewChangeListener;
import photoeditor.PhotoEditorListener;
import model.TextData;
import sticker.TextSticker;
import render.GLContextHolder;
import shared.SharedBitmapHolder;
import state.States;
import sticker.DrawableSticker;
import sticker.StickerIcon;
import storage.BitmapStorage;
import utils.EditorUtils;
import utils.FileSaver;
import viewtype.ViewTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Main editing screen. editorState holds the open panel, with NONE meaning the tool list, and every
 * close path sets it back to NONE. Background AsyncTasks read photoEditorView.getCurrentBitmap() and
 * hand their results to panels or to fragments. Each of those tasks calls setLoading(true) first,
 * which blocks touches until it is cleared.
 */
@SuppressLint("StaticFieldLeak")
public class PhotoEditorActivity extends PermissionResultActivity implements PhotoEditorListener, View.OnClickListener,
        SplashFragment.SplashListener, MosaicFragment.MosaicCallback, EffectFragment.EffectListener,
        StickerGridAdapter.Listener, CropDialogFragment.CropListener, RatioFragment.RatioListener,
        SquareFragment.SquareListener, ToolsAdapter.Listener, EffectsAdapter.Listener, EditorHost,
        ToolSelectionListener, AdjustSelectionListener {

    public AdView adView;
    /**
     * Holds the loaded interstitial. It is null until a load succeeds and again after a load
     * fails, so any reader must check for null; the callback in loadInterstitialAd is the only
     * writer shown here.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public static int UNSET_VALUE;

    /**
     * Written by onToolSelected before its switch runs. onBackPressed branches on it through
     * States.ordinal, and the save buttons in onClick reset it.
     */
    public int editorState = States.NONE;
    /**
     * Sub-mode shared by several features. Values 1 and 2 let applyBrushColor recolor the brush, 3
     * to 9 pick the screen OpenToolActivityTask opens, and 10 to 15 pick the thumbnail group
     * LoadToolThumbsTask renders (15 also opens the overlay panel). It must be set before a task
     * starts, because the task reads it later on both threads.
     */
    public int toolMode = 1;

    /**
     * Tool panels. openPanel and the thumbnail tasks pin photoWrapper's bottom edge to one of
     * these, and resetPhotoConstraints moves it back onto guideline.
     */
    public ConstraintLayout filterLayout;
    public ConstraintLayout confirmLayout;
    public ConstraintLayout paintLayout;
    public ConstraintLayout stickerLayout;
    public ConstraintLayout adjustLayout;
    public ConstraintLayout overlayLayout;
    /**
     * Top bar holding the final save button. It is hidden while a panel is open or loading and
     * shown again through showSaveControls.
     */
    public ConstraintLayout saveControlLayout;
    public ConstraintLayout rootLayout;

    public SeekBar brushSizeSeekBar, filterSeekBar, eraserSizeSeekBar, stickerAlphaSeekBar, adjustSeekBar;
    public SeekBar overlayOpacitySeekBar;

    /**
     * guideline is the resting bottom edge of the photo area, and resetPhotoConstraints reconnects
     * photoWrapper to its top.
     */
    public Guideline guideline, paintGuideline;
    public PhotoEditorView photoEditorView;

    public RecyclerView toolsRecycler, filterRecycler, effectsRecycler, adjustRecycler, overlayRecycler;
    public final ToolsAdapter toolsAdapter = new ToolsAdapter(this);
    public final EffectsAdapter effectsAdapter = new EffectsAdapter(this);
    public RelativeLayout loadingLayout, textLayout, saveStickerLayout, saveTextLayout, photoWrapper;
    public LinearLayout stickerListLayout, colorLayout, sizeLayout, eraserLayout;
    public TextView paintLabel, neonLabel, eraserLabel, addTextButton, sizeValueText, eraserValueText;
    public AdjustAdapter adjustAdapter;

    public ImageView addStickerButton, eraserIcon, paintIcon, neonIcon;
    public ImageView compareAdjustImage, compareOverlayImage, compareFilterImage;

    public Animation slideUpAnimation, slideDownAnimation;
    /**
     * Drawing and capture controller built on photoEditorView in onCreate. It owns
     * brushDrawingView, the list of added views used by paint undo, and saveAsBitmap, which
     * StickerMergeTask calls.
     */
    public BrushState editorController;
    /**
     * Created in onCreate, shown again from onResume and dismissed in onPause.
     */
    public KeyboardInsetWatcher keyboardPopup;
    public TabLayout tabLayout;
    /**
     * The last text editor dialog opened by showTextInputFragment.
     */
    public TextEditorFragment textFragment;

    /**
     * Thumbnail lists for the filter panel and each overlay tab. Background tasks clear and refill
     * them, and the adapters built in onPostExecute receive these same list objects. Entry i
     * therefore lines up with entry i of the matching FilterUtils or OverlayUtils array.
     */
    public final ArrayList filterBitmaps = new ArrayList<>();
    public final ArrayList overlayBitmaps = new ArrayList<>();
    public final ArrayList gradientBitmaps = new ArrayList<>();
    public final ArrayList lightBitmaps = new ArrayList<>();
    public final ArrayList dustBitmaps = new ArrayList<>();
    public final ArrayList maskBitmaps = new ArrayList<>();

    // Loads the images that CGE filter configs refer to from the assets
    public final CGENativeLibrary.LoadImageCallback imageLoadCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public final Bitmap loadImage(String name, Object arg) {
            // Opens the asset the config names. A missing or unreadable asset returns null instead
            // of throwing.
            try (InputStream in = getAssets().open(name)) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public final void loadImageOK(Bitmap bmp, Object arg) {
            // The library calls this once it has finished with a bitmap from loadImage, so the
            // bitmap is recycled here and cannot be used again afterwards.
            bmp.recycle();
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public final PhotoEditorCompareTouchListener compareTouchListener = new PhotoEditorCompareTouchListener(this);

    public final ColorSlider.OnColorChangeListener colorSliderListener = new ColorSlider.OnColorChangeListener() {
        @Override
        public final void onColorChanged(int color) {
            // Slider picks go through the same toolMode check as the color picker dialog.
            applyBrushColor(color);
        }
    };

    @Override
    public final void onPermissionResult(boolean isGrant) {
        // Runs after the storage request made in checkStoragePermissionAndSave. A denial starts
        // nothing.
        if (isGrant) {
            new SaveImageTask().execute();
        }
    }

    public final void checkStoragePermissionAndSave() {
        boolean isGrant = true;
        // Only releases below API 29 need the write permission. From 29 on, the save task starts
        // at once.
        if (Build.VERSION.SDK_INT < 29) {
            int write = ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
            // 0 is PackageManager.PERMISSION_GRANTED. Request code 52 is the one
            // PermissionResultActivity hands to onPermissionResult.
            if (write != 0) {
                isGrant = false;
                ActivityCompat.requestPermissions(this, Permissions.storagePermissions, 52);
            }
        }
        if (isGrant) {
            new SaveImageTask().execute();
        }
    }

    public final void resetPaintPanel() {
        // Puts the paint panel into plain brush mode: toolMode 1, color and size rows shown,
        // eraser row hidden, paint icon and label highlighted, draw mode 1 and brush size 20.
        // onToolSelected calls this each time the paint tool opens, so every opening starts from
        // these values rather than the previous eraser or neon choice.
        toolMode = 1;
        colorLayout.setVisibility(View.VISIBLE);
        sizeLayout.setVisibility(View.VISIBLE);
        eraserLayout.setVisibility(View.GONE);
        eraserIcon.setColorFilter(ContextCompat.getColor(this, R.color.black));
        neonIcon.setColorFilter(ContextCompat.getColor(this, R.color.black));
        paintIcon.setColorFilter(ContextCompat.getColor(this, R.color.mainColor));
        eraserLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
        paintLabel.setTextColor(ContextCompat.getColor(this, R.color.mainColor));
        neonLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
        editorController.brushDrawingView.setDrawMode(1);
        editorController.setBrushDrawingMode(true);
        brushSizeSeekBar.setProgress(20);
    }

    public final void loadInterstitialAd() {
        // Builds a fresh request and loads an interstitial for the ad unit in the interstitial
        // string resource. The outcome is stored only in interstitialAd.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = adRequestBuilder.build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        PhotoEditorActivity.this.interstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd interstitialAd) {
                        PhotoEditorActivity.this.interstitialAd = interstitialAd;
                    }
                });
    }

    public final void setLoading(boolean isLoading) {
        // FLAG_NOT_TOUCHABLE makes the window ignore every touch until setLoading(false) clears
        // it, and the loading overlay shows meanwhile. Calls do not nest: a single false clears
        // the flag even if two tasks set it.
        if (isLoading) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingLayout.setVisibility(View.VISIBLE);
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingLayout.setVisibility(View.GONE);
    }

    public final void updateAdjustProgress(AdjustAdapter.AdjustmentLayer adjustEditor) {
        Log.d("XXXXXXXX", "onAdjustSelected " + adjustEditor.intensity + " " + adjustSeekBar.getMax());
        // Scales the layer's intensity by the bar's max, truncating. For example, max 200 and
        // intensity 0.35 give (int) 70.0 = 70.
        adjustSeekBar.setProgress((int) (adjustEditor.intensity * adjustSeekBar.getMax()));
    }

    public final void showTextInputFragment() {
        // Opens the text dialog with a fixed starting text and white color as arguments. The
        // listener is attached right after show(), before the user can apply or cancel.
        int colorCode = ContextCompat.getColor(this, R.color.white);
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_text", "Test");
        bundle.putInt("extra_color_code", colorCode);
        TextEditorFragment fragment = new TextEditorFragment();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "TextFragment");
        textFragment = fragment;
        fragment.listener = new TextEditorFragment.EditCallback() {
            @Override
            public final void onApply(TextData textData) {
                // Each apply adds a new TextSticker built from the returned data, so earlier text
                // stickers stay on the photo.
                photoEditorView.addSticker(new TextSticker(getApplicationContext(), textData));
            }

            @Override
            public final void onCancel() {
                // Cancelling while the photo has no stickers leaves the text panel through
                // onBackPressed. With stickers present, the panel stays open.
                if (photoEditorView.getStickers().isEmpty()) {
                    onBackPressed();
                }
            }
        };
    }

    /**
     * A sticker picked from the pager is added and selected at full opacity. The list gives way to
     * the add button, and the opacity and save bars show.
     */
    @Override
    public void onStickerSelected(Bitmap bitmap) {
        photoEditorView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
        stickerListLayout.setVisibility(View.GONE);
        addStickerButton.setVisibility(View.VISIBLE);
        stickerAlphaSeekBar.setVisibility(View.VISIBLE);
        stickerAlphaSeekBar.setProgress(255);
        saveStickerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the photo area to the full width above guideline. Panels re-pin the photo bottom to
     * their own top, and this undoes that.
     */
    public final void resetPhotoConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Clones the live constraints first, so only photoWrapper's left, bottom and right edges
        // change and every other view keeps its own.
        constraintSet.clone(rootLayout);
        constraintSet.connect(photoWrapper.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT);
        constraintSet.connect(photoWrapper.getId(), ConstraintSet.BOTTOM, guideline.getId(), ConstraintSet.TOP);
        constraintSet.connect(photoWrapper.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT);
        constraintSet.applyTo(rootLayout);
    }

    public final void showExitDialog() {
        // Not cancelable, so back presses and outside taps do nothing. Only Cancel (which
        // dismisses) and Discard (ExitPhotoEditorClickListener) act on it.
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Transparent window background, so only the dialog layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT (full width) and -2 WRAP_CONTENT, so the dialog sits at the bottom.
        window.setLayout(-1, -2);
        attributes.gravity = 80;
        window.setAttributes(attributes);
        dialog.setContentView(R.layout.dialog_exit);
        TextView cancelButton = dialog.findViewById(R.id.textViewCancel);
        TextView discardButton = dialog.findViewById(R.id.textViewDiscard);
        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog));
        discardButton.setOnClickListener(new ExitPhotoEditorClickListener(this, dialog));
        dialog.show();
    }

    public final void showSaveControls() {
        // Counterpart to the hiding done in openPanel and when the filter or overlay tool is
        // picked.
        saveControlLayout.setVisibility(View.VISIBLE);
    }

    public final void refreshPhotoView() {
        // Posts FitPhotoViewRunnable to the photo view to run 300 ms later. Every panel open and
        // close path calls this after changing photoWrapper's constraints.
        photoEditorView.postDelayed(new FitPhotoViewRunnable(1, this), 300L);
    }

    public final void applyBrushColor(int color) {
        // Only toolMode 1 and 2 recolor the brush, and any other mode drops the color. A null
        // brushDrawingView is skipped.
        if (toolMode == 1) {
            BrushEditor brushEditor = editorController.brushDrawingView;
            if (brushEditor != null) {
                brushEditor.setBrushColor(color);
            }
        } else if (toolMode == 2) {
            BrushEditor brushEditor2 = editorController.brushDrawingView;
            if (brushEditor2 != null) {
                brushEditor2.setBrushColor(color);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 123 returns a picked image. Any result other than RESULT_OK ends this activity.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                try {
                    Bitmap bitmap;
                    // This stream is closed right after decoding. The EXIF reader below opens a
                    // second stream on the same Uri, because this one has already been read.
                    try (InputStream openInputStream = getContentResolver().openInputStream(intent.getData())) {
                        bitmap = BitmapFactory.decodeStream(openInputStream);
                    }
                    float width = (float) bitmap.getWidth();
                    float height = (float) bitmap.getHeight();
                    // Scale factor toward a 1280 px limit on the longer side. A 4000 x 3000 photo
                    // gives max(3.125, 2.34) = 3.125 and becomes 1280 x 960, while a 1000 x 800
                    // photo gives 0.78 and is kept as it is. Scaling passes false, so no filtering
                    // is used.
                    float max = Math.max(width / 1280.0f, height / 1280.0f);
                    if (max > 1.0f) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / max), (int) (height / max), false);
                    }
                    // Orientation is applied after scaling, to the smaller bitmap. The unrotated
                    // copy is recycled only when a new bitmap was made.
                    Bitmap rotated = EditorUtils.applyExifOrientation(new ExifReader(getContentResolver().openInputStream(intent.getData())).readOrientation(), bitmap);
                    if (rotated != bitmap) {
                        bitmap.recycle();
                        bitmap = rotated;
                    }
                    photoEditorView.setImageSource(bitmap);
                    refreshPhotoView();
                } catch (Exception e2) {
                    // Any failure lands here, whether an unreadable Uri, a null decode failing at
                    // getWidth, or the EXIF read. The photo view is left as it was and the error
                    // toast is shown.
                    e2.printStackTrace();
                    // Shared toast, recreated whenever it belongs to another context
                    Reference toastContext = DeleteIconEvent.errorToastContext;
                    if (toastContext == null || toastContext.get() != this) {
                        // A WeakReference, so the static field does not keep this activity alive.
                        DeleteIconEvent.errorToastContext = new WeakReference(this);
                        DeleteIconEvent.errorToast = Toast.makeText((Context) DeleteIconEvent.errorToastContext.get(), "", Toast.LENGTH_LONG);
                        DeleteIconEvent.errorToast.setDuration(Toast.LENGTH_LONG);
                    }
                    if (DeleteIconEvent.errorToastContext.get() != null) {
                        Toast toast = DeleteIconEvent.errorToast;
                        if (toast != null) {
                            toast.setText("Error: Can not open image");
                            DeleteIconEvent.errorToast.show();
                        }
                    }
                }
            } else {
                finish();
            }
        } else if (requestCode == 900 && intent != null && "done".equals(intent.getStringExtra("MESSAGE")) && SharedBitmapHolder.bitmap != null) {
            // Request 900 is shared by every tool screen started from here. A result counts only
            // when its MESSAGE extra is done and SharedBitmapHolder.bitmap is set, and it goes
            // through the same 1280 px scaling.
            new ScaleImageTask().execute(new Bitmap[]{SharedBitmapHolder.bitmap});
        }
    }

    @Override
    public final void onBackPressed() {
        // The effects row is hidden on every back press, whatever the state.
        effectsRecycler.setVisibility(View.GONE);
        int state = editorState;
        // A state of 0 skips the switch entirely, so nothing else happens then.
        if (state != 0) {
            try {
                // Branches on the state's ordinal. The first group of ordinals opens the exit
                // dialog instead of closing a panel. Ordinals listed nowhere fall to the default
                // and are handled by super.
                switch (States.ordinal(state)) {
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                    case 16:
                    case 17:
                    case 18:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        showExitDialog();
                        return;
                    case 1:
                        // Ordinal 1 closes the paint panel. Drawing mode is turned off and the
                        // brush cleared before the photo area is restored.
                        slideDown(paintLayout);
                        slideUp(toolsRecycler);
                        saveControlLayout.setVisibility(View.VISIBLE);
                        eraserIcon.setVisibility(View.GONE);
                        confirmLayout.setVisibility(View.GONE);
                        editorController.setBrushDrawingMode(false);
                        resetPhotoConstraints();
                        editorController.clearBrush();
                        showSaveControls();
                        editorState = States.NONE;
                        refreshPhotoView();
                        return;
                    case 7:
                        // Ordinal 7 closes the text panel. It discards every sticker on the photo
                        // and locks stickers again.
                        if (!photoEditorView.getStickers().isEmpty()) {
                            photoEditorView.getStickers().clear();
                            photoEditorView.setHandlingSticker(null);
                        }
                        slideDown(saveTextLayout);
                        textLayout.setVisibility(View.GONE);
                        photoEditorView.setHandlingSticker(null);
                        slideUp(toolsRecycler);
                        photoEditorView.setStickerLocked(true);
                        showSaveControls();
                        resetPhotoConstraints();
                        editorState = States.NONE;
                        refreshPhotoView();
                        return;
                    case 8:
                        // Ordinal 8 closes the filter panel. Its thumbnails are dropped, and the
                        // adapter, which holds this same list, is notified so it redraws from the
                        // now empty list.
                        slideDown(filterLayout);
                        slideUp(toolsRecycler);
                        showSaveControls();
                        editorController.parentView.setFilterEffect("");
                        compareFilterImage.setVisibility(View.GONE);
                        filterBitmaps.clear();
                        if (filterRecycler.getAdapter() != null) {
                            filterRecycler.getAdapter().notifyDataSetChanged();
                        }
                        resetPhotoConstraints();
                        editorState = States.NONE;
                        refreshPhotoView();
                        return;
                    // With no stickers, or while the add button is showing, back clears the
                    // stickers and closes the panel. Otherwise the first back only hides the list
                    // and shows the add button, and the panel stays open.
                    case 12:
                        if (photoEditorView.getStickers().size() <= 0) {
                            stickerListLayout.setVisibility(View.VISIBLE);
                            slideUp(toolsRecycler);
                            slideDown(stickerLayout);
                            addStickerButton.setVisibility(View.GONE);
                            photoEditorView.setHandlingSticker(null);
                            photoEditorView.setStickerLocked(true);
                            editorState = States.NONE;
                        } else {
                            if (addStickerButton.getVisibility() == View.VISIBLE) {
                                photoEditorView.getStickers().clear();
                                addStickerButton.setVisibility(View.GONE);
                                slideUp(toolsRecycler);
                                slideDown(stickerLayout);
                                photoEditorView.setHandlingSticker(null);
                                stickerListLayout.setVisibility(View.VISIBLE);
                                editorState = States.NONE;
                            } else {
                                stickerListLayout.setVisibility(View.GONE);
                                addStickerButton.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                        // Shared tail for both closing branches above; the early return in the
                        // last branch skips it.
                        stickerListLayout.setVisibility(View.VISIBLE);
                        editorState = States.NONE;
                        showSaveControls();
                        saveStickerLayout.setVisibility(View.GONE);
                        resetPhotoConstraints();
                        refreshPhotoView();
                        return;
                    case 13:
                        // Ordinal 13 closes the adjust panel after replacing the live preview
                        // config with the empty one.
                        editorController.parentView.setFilterEffect("");
                        compareAdjustImage.setVisibility(View.GONE);
                        slideDown(adjustLayout);
                        slideUp(toolsRecycler);
                        showSaveControls();
                        resetPhotoConstraints();
                        editorState = States.NONE;
                        refreshPhotoView();
                        return;
                    case 14:
                        // Ordinal 14 closes the overlay panel and empties overlayBitmaps, the list
                        // the overlay adapter reads, before notifying it.
                        editorController.parentView.setFilterEffect("");
                        compareOverlayImage.setVisibility(View.GONE);
                        overlayBitmaps.clear();
                        slideUp(toolsRecycler);
                        slideDown(overlayLayout);
                        showSaveControls();
                        resetPhotoConstraints();
                        overlayRecycler.getAdapter().notifyDataSetChanged();
                        editorState = States.NONE;
                        refreshPhotoView();
                        return;
                    default:
                        super.onBackPressed();
                        break;
                }
            } catch (Exception e) {
                // A failure while closing is only logged. Every branch resets editorState near its
                // end, so a failure before that point keeps the old state.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeSticker:
            case R.id.imageViewClosePaint:
            case R.id.image_view_close_adjust:
            case R.id.image_view_close_filter:
            case R.id.image_view_close_overlay:
            case R.id.image_view_close_text:
                // Every close button runs the same path as the back key, so closing by button and
                // closing by back stay identical.
                showSaveControls();
                onBackPressed();
                return;
            case R.id.imageViewPaintRedo: {
                BrushEditor brushEditor = editorController.brushDrawingView;
                if (brushEditor != null) {
                    // Redo moves the newest path group from redoPaths back into drawnPaths and
                    // onto undoPaths, then redraws. It then reports the brush view as added to the
                    // BrushState controller.
                    Stack<List<BrushEditor.LinePath>> redoPaths = brushEditor.redoPaths;
                    if (!redoPaths.empty()) {
                        List<BrushEditor.LinePath> paths = redoPaths.pop();
                        for (BrushEditor.LinePath path : paths) {
                            brushEditor.drawnPaths.push(path);
                        }
                        brushEditor.undoPaths.push(paths);
                        brushEditor.invalidate();
                    }
                    BrushViewChangeListener changeListener = brushEditor.changeListener;
                    if (changeListener != null) {
                        ((BrushState) changeListener).onViewAdd(brushEditor);
                    }
                    redoPaths.empty();
                }
                return;
            }
            case R.id.imageViewPaintUndo: {
                BrushEditor brushEditor = editorController.brushDrawingView;
                if (brushEditor != null) {
                    // Undo mirrors redo: the newest group moves from undoPaths to redoPaths, and
                    // its paths leave drawnPaths.
                    Stack<List<BrushEditor.LinePath>> undoPaths = brushEditor.undoPaths;
                    if (!undoPaths.empty()) {
                        List<BrushEditor.LinePath> paths = undoPaths.pop();
                        brushEditor.redoPaths.push(paths);
                        brushEditor.drawnPaths.removeAll(paths);
                        brushEditor.invalidate();
                    }
                    BrushViewChangeListener changeListener = brushEditor.changeListener;
                    if (changeListener != null) {
                        BrushState brushState = (BrushState) changeListener;
                        // The BrushState keeps its own list of added views. The last one moves to
                        // redoViews and is removed from the parent, except when it is the
                        // BrushEditor itself, which stays in place.
                        ArrayList addedViews = brushState.addedViews;
                        if (addedViews.size() > 0) {
                            View removedView = (View) addedViews.remove(addedViews.size() - 1);
                            if (!(removedView instanceof BrushEditor)) {
                                brushState.parentView.removeView(removedView);
                            }
                            brushState.redoViews.add(removedView);
                        }
                        if (brushState.listener != null) {
                            Log.d("PhotoEditorActivity",
                                    "onRemoveViewListener() called with: numberOfAddedViews = [" + addedViews.size() + "]");
                            int size = addedViews.size();
                            Log.d("PhotoEditorActivity",
                                    "onRemoveViewListener() called with: viewType = [" + ViewTypes.nameOf(1)
                                            + "], numberOfAddedViews = [" + size + "]");
                        }
                    }
                    undoPaths.empty();
                }
                return;
            }
            case R.id.imageViewRedo: {
                PhotoEditorView editorView = this.photoEditorView;
                Log.d("TAG", "redo: " + editorView.historyIndex);
                // historyIndex points into historyBitmaps. Redo steps forward only while a later
                // entry exists: with 3 entries, index 2 does nothing and index 1 moves to 2 and
                // shows that bitmap.
                int nextIndex = editorView.historyIndex + 1;
                ArrayList history = editorView.historyBitmaps;
                if (nextIndex < history.size()) {
                    editorView.setImageSourceUndoRedo((Bitmap) history.get(++editorView.historyIndex));
                }
                return;
            }
            case R.id.imageViewSavePaint:
                // runOnUiThread runs the runnable at once when called from the UI thread, as here.
                // The paint save therefore starts before the save bar reappears and editorState is
                // reset.
                setLoading(true);
                confirmLayout.setVisibility(View.GONE);
                runOnUiThread(new SavePaintRunnable(1, this));
                showSaveControls();
                editorState = States.NONE;
                return;
            case R.id.imageViewUndo: {
                PhotoEditorView editorView = this.photoEditorView;
                Log.d("TAG", "undo: " + editorView.historyIndex);
                int index = editorView.historyIndex;
                // Undo stops at index 0, the oldest entry. From index 2 it goes to 1 and shows
                // that bitmap, and from 0 nothing happens.
                if (index > 0) {
                    ArrayList history = editorView.historyBitmaps;
                    index--;
                    editorView.historyIndex = index;
                    editorView.setImageSourceUndoRedo((Bitmap) history.get(index));
                }
                return;
            }
            case R.id.image_view_save_adjust:
                // execute() runs onPreExecute at once, blocking touches. The panel then closes
                // immediately, while the capture finishes in the background and replaces the photo
                // when done.
                new ApplyFilterTask().execute();
                compareAdjustImage.setVisibility(View.GONE);
                slideDown(adjustLayout);
                slideUp(toolsRecycler);
                showSaveControls();
                resetPhotoConstraints();
                refreshPhotoView();
                editorState = States.NONE;
                return;
            case R.id.image_view_save_filter:
                // Same close sequence as the adjust save, applied to the filter panel.
                new ApplyFilterTask().execute();
                compareFilterImage.setVisibility(View.GONE);
                slideDown(filterLayout);
                slideUp(toolsRecycler);
                showSaveControls();
                resetPhotoConstraints();
                refreshPhotoView();
                editorState = States.NONE;
                return;
            case R.id.image_view_save_overlay:
                // Same close sequence again, applied to the overlay panel.
                new ApplyFilterTask().execute();
                slideDown(overlayLayout);
                slideUp(toolsRecycler);
                compareOverlayImage.setVisibility(View.GONE);
                showSaveControls();
                resetPhotoConstraints();
                refreshPhotoView();
                editorState = States.NONE;
                return;
            case R.id.image_view_save_text:
                // Stickers are deselected and locked before the merge. The merge task runs only
                // when at least one sticker exists.
                photoEditorView.setHandlingSticker(null);
                photoEditorView.setStickerLocked(true);
                saveTextLayout.setVisibility(View.GONE);
                if (!photoEditorView.getStickers().isEmpty()) {
                    new StickerMergeTask().execute();
                }
                resetPhotoConstraints();
                slideDown(textLayout);
                slideUp(toolsRecycler);
                showSaveControls();
                refreshPhotoView();
                editorState = States.NONE;
                return;
            // The same merge as the text save, except that here the sticker list, panel and save
            // bar all slide down.
            case R.id.saveSticker:
                photoEditorView.setHandlingSticker(null);
                photoEditorView.setStickerLocked(true);
                saveStickerLayout.setVisibility(View.GONE);
                addStickerButton.setVisibility(View.GONE);
                if (!photoEditorView.getStickers().isEmpty()) {
                    new StickerMergeTask().execute();
                }
                refreshPhotoView();
                resetPhotoConstraints();
                slideDown(stickerListLayout);
                slideDown(stickerLayout);
                slideDown(saveStickerLayout);
                slideUp(toolsRecycler);
                showSaveControls();
                editorState = States.NONE;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, since the platform rejects them
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_editor);

        // For Google Ads
        MobileAds.initialize(PhotoEditorActivity.this, new PhotoEditorAdsInitListener());
        loadInterstitialAd();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        loadingLayout = findViewById(R.id.relative_layout_loading);
        colorLayout = findViewById(R.id.linLayoutColor);
        // The loading overlay is shown and the photo view hidden until a load task has set the
        // first image.
        loadingLayout.setVisibility(View.VISIBLE);
        stickerListLayout = findViewById(R.id.linear_layout_wrapper_sticker_list);
        photoEditorView = findViewById(R.id.photo_editor_view);
        photoEditorView.setVisibility(View.INVISIBLE);
        toolsRecycler = findViewById(R.id.recycler_view_tools);
        effectsRecycler = findViewById(R.id.recycler_view_tools_effect);
        eraserLayout = findViewById(R.id.linearLayoutEraser);
        sizeLayout = findViewById(R.id.linearLayoutSize);
        paintGuideline = findViewById(R.id.guidelinePaint);
        sizeValueText = findViewById(R.id.textViewSizeValue);
        eraserValueText = findViewById(R.id.textViewEraserValue);
        guideline = findViewById(R.id.guideline);
        filterRecycler = findViewById(R.id.recycler_view_filter);
        overlayRecycler = findViewById(R.id.recycler_view_overlay);
        adjustRecycler = findViewById(R.id.recycler_view_adjust);
        rootLayout = findViewById(R.id.constraint_layout_root_view);
        filterLayout = findViewById(R.id.constraint_layout_filter);
        confirmLayout = findViewById(R.id.constraint_layout_confirmP);
        overlayLayout = findViewById(R.id.constraint_layout_overlay);
        adjustLayout = findViewById(R.id.constraint_layout_adjust);
        stickerLayout = findViewById(R.id.constraint_layout_sticker);
        saveStickerLayout = findViewById(R.id.relativeLayoutSaveSticker);
        saveTextLayout = findViewById(R.id.relativeLayoutSaveText);
        ViewPager stickerViewPager = findViewById(R.id.sticker_viewpaper);
        filterSeekBar = findViewById(R.id.seekbar_filter);
        paintLabel = findViewById(R.id.textViewPaint);
        neonLabel = findViewById(R.id.textViewNeon);
        eraserLabel = findViewById(R.id.textViewEraser);
        overlayOpacitySeekBar = findViewById(R.id.seekbar_overlay);
        stickerAlphaSeekBar = findViewById(R.id.seekbarStickerAlpha);
        stickerAlphaSeekBar.setVisibility(View.GONE);
        paintLayout = findViewById(R.id.constraintLayoutPaint);
        photoWrapper = findViewById(R.id.relative_layout_wrapper_photo);
        paintIcon = findViewById(R.id.imageViewPaint);
        neonIcon = findViewById(R.id.imageViewNeon);
        eraserIcon = findViewById(R.id.imageViewEraser);
        brushSizeSeekBar = findViewById(R.id.seekbarBrushSize);
        eraserSizeSeekBar = findViewById(R.id.seekbarEraserSize);
        TextView imageViewSaveFinal = findViewById(R.id.imageViewSaveFinal);
        saveControlLayout = findViewById(R.id.constraint_save_control);

        imageViewSaveFinal.setOnClickListener(new PhotoEditorConfirmListener(this));

        compareAdjustImage = findViewById(R.id.image_view_compare_adjust);
        // All three compare buttons share compareTouchListener and stay hidden until their own
        // panel opens.
        compareAdjustImage.setOnTouchListener(compareTouchListener);
        compareAdjustImage.setVisibility(View.GONE);

        compareFilterImage = findViewById(R.id.image_view_compare_filter);
        compareFilterImage.setOnTouchListener(compareTouchListener);
        compareFilterImage.setVisibility(View.GONE);

        compareOverlayImage = findViewById(R.id.image_view_compare_overlay);
        compareOverlayImage.setOnTouchListener(compareTouchListener);
        compareOverlayImage.setVisibility(View.GONE);

        findViewById(R.id.image_view_exit).setOnClickListener(new PhotoEditorBackListener(this));

        findViewById(R.id.linearLayoutPaint).setOnClickListener(new PhotoEditorPaintClickListener(this));

        findViewById(R.id.linearLayoutNeon).setOnClickListener(new PhotoEditorNeonClickListener(this));

        findViewById(R.id.linearLayoutEraserBtn).setOnClickListener(new PhotoEditorEraserClickListener(this));

        eraserSizeSeekBar.setOnSeekBarChangeListener(new BrushEraserSeekListener(this));

        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));

        stickerAlphaSeekBar.setOnSeekBarChangeListener(new StickerOpacityListener(this));

        addStickerButton = findViewById(R.id.imageViewAddSticker);
        addStickerButton.setVisibility(View.GONE);
        addStickerButton.setOnClickListener(new PhotoEditorAddStickerListener(this));

        addTextButton = findViewById(R.id.addNewText);
        textLayout = findViewById(R.id.relativeLayoutText);
        addTextButton.setOnClickListener(new PhotoEditorAddTextListener(this));

        adjustSeekBar = findViewById(R.id.seekbar_adjust);
        adjustSeekBar.setOnSeekBarChangeListener(new IntensitySeekListener(this));

        // Sticker handle icons. Each StickerIcon takes a drawable, a number and a name, and its
        // iconEvent handles taps. ZOOM and ROTATE are both given 3 and a ZoomIconEvent, and FLIP
        // and EDIT are both given 1.
        Drawable deleteIcon = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_close);
        StickerIcon deleteIconEvent = new StickerIcon(deleteIcon, 0, "REMOVE");
        deleteIconEvent.iconEvent = new DeleteIconEvent();

        Drawable scaleIcon = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_scale);
        StickerIcon scaleIconEvent = new StickerIcon(scaleIcon, 3, "ZOOM");
        scaleIconEvent.iconEvent = new ZoomIconEvent();

        Drawable flipIcon = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_flip);
        StickerIcon flipEvent = new StickerIcon(flipIcon, 1, "FLIP");
        flipEvent.iconEvent = new FlipHorizontallyEvent();

        Drawable rotateIcon = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_rotate);
        StickerIcon rotateEvent = new StickerIcon(rotateIcon, 3, "ROTATE");
        rotateEvent.iconEvent = new ZoomIconEvent();

        Drawable editIcon = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_edit);
        StickerIcon editEvent = new StickerIcon(editIcon, 1, "EDIT");
        editEvent.iconEvent = new EditTextIconEvent();

        Drawable alignIcon = ContextCompat.getDrawable(PhotoEditorActivity.this, R.drawable.ic_outline_center);
        StickerIcon alignEvent = new StickerIcon(alignIcon, 2, "ALIGN_HORIZONTALLY");
        alignEvent.iconEvent = new AlignHorizontallyIconEvent();

        photoEditorView.setIcons(Arrays.asList(deleteIconEvent, scaleIconEvent, flipEvent, editEvent, rotateEvent, alignEvent));
        photoEditorView.setBackgroundColor(Color.BLACK);
        // Stickers start unlocked here. The text and sticker close or save paths lock them again.
        photoEditorView.setStickerLocked(false);
        photoEditorView.constrained = true;
        photoEditorView.postInvalidate();
        photoEditorView.onStickerOperationListener = new StickerTextListener(this);
        filterSeekBar.setOnSeekBarChangeListener(new FilterIntensitySeekListener(this));
        overlayOpacitySeekBar.setOnSeekBarChangeListener(new OverlayIntensitySeekListener(this));
        getWindowManager().getDefaultDisplay().getSize(new Point());

        StickerPagerAdapter stickerPagerAdapter = new StickerPagerAdapter(this);
        stickerViewPager.setAdapter(stickerPagerAdapter);

        RecyclerTabLayout layout = findViewById(R.id.recycler_tab_layout);
        // Binds the tab strip to the sticker pager through StickerTabAdapter, so tabs and pages
        // move together.
        layout.setUpWithAdapter(new StickerTabAdapter(stickerViewPager, getApplicationContext()));
        layout.setPositionThreshold(0.5f);
        layout.setBackgroundColor(ContextCompat.getColor(this, R.color.BackgroundColor));

        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        // slideUp loads a new animation on every call, so this first instance is replaced the
        // first time a view slides up.
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        // Registers imageLoadCallback with CGENativeLibrary, so filter configs that name images
        // load them from the assets.
        CGENativeLibrary.setLoadImageCallback(imageLoadCallback, null);

        // Below API 26 the window is set not to adjust for the soft keyboard.
        if (Build.VERSION.SDK_INT < 26) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        toolsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolsRecycler.setAdapter(toolsAdapter);
        toolsRecycler.setHasFixedSize(true);

        effectsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        effectsRecycler.setAdapter(effectsAdapter);
        effectsRecycler.setHasFixedSize(true);

        // The filter and overlay lists get no adapter here. The thumbnail tasks set one once the
        // bitmaps exist.
        filterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterRecycler.setHasFixedSize(true);

        overlayRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        overlayRecycler.setHasFixedSize(true);

        adjustRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adjustRecycler.setHasFixedSize(true);

        adjustAdapter = new AdjustAdapter(getApplicationContext(), this);
        adjustRecycler.setAdapter(adjustAdapter);

        // The controller wraps photoEditorView and reports view changes back to this activity
        // through listener.
        editorController = new BrushState(new BrushState.Builder(this, photoEditorView));
        editorController.listener = this;
        eraserIcon.setVisibility(View.GONE);

        // The stored keyboard height is reset to 0 on every creation, before the keyboard watcher
        // and its NotchHeightListener start.
        SharedPreferences preferencesEditor = getApplicationContext().getSharedPreferences("APP_EDITOR", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesEditor.edit();
        editor.putInt("height_of_keyboard", 0);
        editor.apply();

        keyboardPopup = new KeyboardInsetWatcher(this);
        keyboardPopup.listeners.add(new NotchHeightListener(this));

        ColorSlider colorSlider = findViewById(R.id.color_slider);
        colorSlider.setSelectorColor(Color.WHITE);
        colorSlider.setListener(colorSliderListener);
        // The brush takes the slider's starting color while toolMode is still 1. Drawing mode is
        // then turned off until the paint tool opens.
        applyBrushColor(colorSlider.getSelectedColor());
        editorController.setBrushDrawingMode(false);

        findViewById(R.id.imageViewColorPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker dialog opens on this fixed color, not the brush's current one. OK
                // goes through applyBrushColor, and cancel does nothing.
                int defaultColor = Color.parseColor("#0090FF");
                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(PhotoEditorActivity.this, defaultColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        applyBrushColor(color);
                    }
                });
                colorPickerDialog.show();
            }
        });

        Bundle bundle = getIntent().getExtras();

        // A file path in SELECTED_PHOTOS wins. Otherwise a done MESSAGE with a shared bitmap loads
        // that bitmap, and with neither present no load task starts.
        if (bundle != null && bundle.getString("SELECTED_PHOTOS") != null) {
            String selectedPhoto = bundle.getString("SELECTED_PHOTOS");
            new LoadImageTask().execute(new String[]{selectedPhoto});
        } else if (bundle != null && "done".equals(bundle.getString("MESSAGE")) && SharedBitmapHolder.bitmap != null) {
            new ScaleImageTask().execute(new Bitmap[]{SharedBitmapHolder.bitmap});
        }

        tabLayout = findViewById(R.id.tabLayout);
        // Tab positions 0 to 4 are overlay, light, dust, gradient and mask. The listener below
        // maps them to toolMode 14, 10, 11, 13 and 12.
        TabLayout.Tab tabOverlay = tabLayout.newTab();
        tabOverlay.setText(getResources().getString(R.string.overlay));
        tabLayout.addTab(tabOverlay);
        TabLayout.Tab tabLight = tabLayout.newTab();
        tabLight.setText(getResources().getString(R.string.light));
        tabLayout.addTab(tabLight);
        TabLayout.Tab tabDust = tabLayout.newTab();
        tabDust.setText(getResources().getString(R.string.dust));
        tabLayout.addTab(tabDust);
        TabLayout.Tab tabGradient = tabLayout.newTab();
        tabGradient.setText(getResources().getString(R.string.gradient));
        tabLayout.addTab(tabGradient);
        TabLayout.Tab tabMask = tabLayout.newTab();
        tabMask.setText(getResources().getString(R.string.mask));
        tabLayout.addTab(tabMask);

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab sets toolMode before starting LoadToolThumbsTask, which reads the mode
                // in both doInBackground and onPostExecute.
                switch (tab.getPosition()) {
                    case 0:
                        toolMode = 14;
                        new LoadToolThumbsTask().execute();
                        break;
                    case 1:
                        toolMode = 10;
                        new LoadToolThumbsTask().execute();
                        break;
                    case 2:
                        toolMode = 11;
                        new LoadToolThumbsTask().execute();
                        break;
                    case 3:
                        toolMode = 13;
                        new LoadToolThumbsTask().execute();
                        break;
                    case 4:
                        toolMode = 12;
                        new LoadToolThumbsTask().execute();
                        break;
                }
            }

            // Reselecting the current tab does not reload its thumbnails.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };

        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        KeyboardInsetWatcher watcher = this.keyboardPopup;
        Logger.tree.log("onPause", new Object[0]);
        // Dismisses the keyboard popup while the screen is in the background; onResume shows it
        // again.
        watcher.popupView.getViewTreeObserver().removeOnGlobalLayoutListener(new KeyboardLayoutListener(watcher));
        watcher.dismiss();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        KeyboardInsetWatcher watcher = this.keyboardPopup;
        Logger.tree.log("onResume", new Object[0]);
        // The content view is looked up again on every resume. ShowPopupRunnable is posted to it,
        // so the popup is shown on a later pass of the main loop rather than inside onResume.
        View contentView = watcher.activity.findViewById(android.R.id.content);
        watcher.parentView = contentView;
        if (contentView != null) {
            contentView.post(new ShowPopupRunnable(watcher));
        }
    }

    public void slideDown(View view) {
        // The view is set GONE before the slide-down plays. One shared slideDownAnimation instance
        // is reused for every call.
        view.setVisibility(View.GONE);
        view.startAnimation(slideDownAnimation);
        slideDownAnimation.setAnimationListener(new SlideDownListener());
    }

    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        // A new animation is loaded each time, so views sliding up together never share an
        // instance.
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        view.startAnimation(slideUpAnimation);
        slideUpAnimation.setAnimationListener(new SlideUpListener());
    }

    /**
     * The tool and effect rows: tool is a States value. It becomes editorState, then the tool's
     * panel, dialog task or screen opens. Effects only shows or hides the effects row.
     */
    @Override
    public final void onToolSelected(int tool) {
        if (tool == States.EFFECTS) {
            // Effects toggles the effects row and returns before editorState is touched.
            effectsRecycler.setVisibility(effectsRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        effectsRecycler.setVisibility(View.GONE);
        editorState = tool;
        switch (tool) {
            case States.PAINT:
                resetPaintPanel();
                eraserIcon.setVisibility(View.VISIBLE);
                confirmLayout.setVisibility(View.VISIBLE);
                openPanel(paintLayout);
                return;
            case States.TEXT:
                photoEditorView.setStickerLocked(false);
                saveTextLayout.setVisibility(View.VISIBLE);
                openPanel(textLayout);
                showTextInputFragment();
                return;
            case States.STICKER:
                photoEditorView.setStickerLocked(false);
                stickerListLayout.setVisibility(View.VISIBLE);
                saveStickerLayout.setVisibility(View.VISIBLE);
                openPanel(stickerLayout);
                return;
            case States.ADJUST:
                // Adjust starts from the adapter's reset config and shows the first item's
                // intensity on the bar.
                photoEditorView.setFilterEffect(adjustAdapter.resetFilterConfig());
                updateAdjustProgress(adjustAdapter.items.get(0));
                compareAdjustImage.setVisibility(View.VISIBLE);
                openPanel(adjustLayout);
                return;
            case States.FILTER:
                // Filter and overlay only hide the top bar here. Their panels open from the task's
                // onPostExecute once thumbnails exist.
                saveControlLayout.setVisibility(View.GONE);
                new LoadFilterThumbsTask().execute();
                return;
            case States.OVERLAY:
                saveControlLayout.setVisibility(View.GONE);
                // Mode 15 makes LoadToolThumbsTask open the overlay panel as well as fill
                // overlayBitmaps.
                toolMode = 15;
                new LoadToolThumbsTask().execute();
                return;
            case States.CROP:
                CropDialogFragment cropFragment = new CropDialogFragment();
                // Crop gets the current bitmap directly, with no background step.
                cropFragment.bitmap = photoEditorView.getCurrentBitmap();
                cropFragment.listener = this;
                cropFragment.show(getSupportFragmentManager(), "CropDialogFragment");
                return;
            case States.RATIO:
                new RatioTask().execute();
                return;
            case States.SQUARE:
                new SquareTask().execute();
                return;
            case States.MOSAIC:
                new MosaicTask().execute();
                return;
            case States.SPLASH:
                new SplashTask().execute();
                return;
            case States.BLUR:
                // Blur and color splash hand the bitmap over through static fields and report back
                // through request 900 in onActivityResult.
                BlurActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                startActivityForResult(new Intent(this, BlurActivity.class), 900);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            case States.COLOR_SPLASH:
                SharedBitmapHolder.bitmap = photoEditorView.getCurrentBitmap();
                startActivityForResult(new Intent(this, SplashActivity.class), 900);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            case States.BODY:
                // The remaining tools only pick a toolMode from 3 to 9 and break out to
                // OpenToolActivityTask, which starts the matching screen.
                toolMode = 3;
                break;
            case States.DRIP:
                toolMode = 4;
                break;
            case States.NEON:
                toolMode = 5;
                break;
            case States.REMOVE_BG:
                toolMode = 6;
                break;
            case States.PORTRAIT:
                toolMode = 7;
                break;
            case States.DOUBLE:
                toolMode = 8;
                break;
            case States.BORDER:
                toolMode = 9;
                break;
            default:
                return;
        }
        new OpenToolActivityTask().execute();
    }

    /** Swaps the tool row and top bar for a panel and pins the photo bottom to the panel top. */
    public final void openPanel(View panel) {
        saveControlLayout.setVisibility(View.GONE);
        slideDown(toolsRecycler);
        slideUp(panel);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // Only the bottom edge is reconnected; left and right keep whatever was last applied.
        constraintSet.connect(photoWrapper.getId(), ConstraintSet.BOTTOM, panel.getId(), ConstraintSet.TOP);
        constraintSet.applyTo(rootLayout);
        refreshPhotoView();
    }

    @Override
    public final void onAdjustSelected(AdjustAdapter.AdjustmentLayer layer) {
        updateAdjustProgress(layer);
    }

    /** Square and splash dialogs hand their finished photo back here. */
    @Override
    public final void onSquareSaved(Bitmap bitmap) {
        photoEditorView.setImageSource(bitmap);
        editorState = States.NONE;
        refreshPhotoView();
    }

    @Override
    public final void onSplashSaved(Bitmap bitmap) {
        onSquareSaved(bitmap);
    }

    @Override
    public final void onAddViewListener(int viewType, int numberOfAddedViews) {
        // Logging only; nothing changes when the brush controller adds a view.
        Log.d("PhotoEditorActivity", "onAddViewListener() called with: viewType = [" + ViewTypes.nameOf(viewType)
                + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    /**
     * Decodes the file path in params[0] off the UI thread, with the same 1280 px cap and EXIF
     * rotation as the picked-image path in onActivityResult.
     */
    public final class LoadImageTask extends AsyncTask {
        @Override
        public final Bitmap doInBackground(Object[] objArr) {
            Bitmap bitmap;
            try {
                File file = new File(((String[]) objArr)[0]);
                Uri fromFile = Uri.fromFile(file);
                try (InputStream in = PhotoEditorActivity.this.getContentResolver().openInputStream(fromFile)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                float width = (float) bitmap.getWidth();
                float height = (float) bitmap.getHeight();
                float max = Math.max(width / 1280.0f, height / 1280.0f);
                if (max > 1.0f) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width / max), (int) (height / max), false);
                }
                Bitmap rotated = EditorUtils.applyExifOrientation(new ExifReader(PhotoEditorActivity.this.getContentResolver().openInputStream(fromFile)).readOrientation(), bitmap);
                if (rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                // Any failure leaves null, which onPostExecute still passes to setImageSource.
                bitmap = null;
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Object obj) {
            Bitmap bitmap = (Bitmap) obj;
            photoEditorView.setImageSource(bitmap);
            refreshPhotoView();
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Caps an in-memory bitmap at 1280 px on the longer side, with no EXIF step. A bitmap already
     * within the limit comes back as the same object. A 2560 x 1440 input has factor 2.0 and
     * becomes 1280 x 720.
     */
    public final class ScaleImageTask extends AsyncTask {
        @Override
        public final Bitmap doInBackground(Object[] objArr) {
            Bitmap bitmap = null;
            try {
                Bitmap bitmap2 = ((Bitmap[]) objArr)[0];
                float width = (float) bitmap2.getWidth();
                float height = (float) bitmap2.getHeight();
                float max = Math.max(width / 1280.0f, height / 1280.0f);
                bitmap = max > 1.0f ? Bitmap.createScaledBitmap(bitmap2, (int) (width / max), (int) (height / max), false) : bitmap2;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Object obj) {
            Bitmap bitmap = (Bitmap) obj;
            photoEditorView.setImageSource(bitmap);
            refreshPhotoView();
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Writes the current photo through FileSaver under a timestamp name, then opens ShareActivity
     * with the saved file's path.
     */
    public final class SaveImageTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objArr) {
            String absolutePath;
            try {
                // A fixed English locale keeps the yyyyMMdd_HHmmss name in the same digits on
                // every device language.
                absolutePath = FileSaver.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap(),
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date())).getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                absolutePath = null;
            }
            return absolutePath;
        }

        @Override
        public final void onPostExecute(Object obj) {
            String path = (String) obj;
            setLoading(false);
            // Loading is cleared for both outcomes. A null path means the write threw IOException.
            if (path == null) {
                Toast.makeText(getApplicationContext(), "Oop! Something went wrong", Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(PhotoEditorActivity.this, ShareActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
            }
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Bakes the GL preview into the photo. It asks the GL view for its rendered bitmap, whose
     * callback fills the one-slot array, and polls every 100 ms until that slot is set.
     */
    public final class ApplyFilterTask extends AsyncTask {
        @Override
        public final Bitmap doInBackground(Object[] objArr) {
            Bitmap[] bitmapArr = {null};
            PhotoEditorView editorView = photoEditorView;
            BitmapResultCallback resultCallback = new BitmapResultCallback(bitmapArr);
            // The capture is requested only while the GL view is visible; the loop below waits on
            // bitmapArr[0] either way.
            if (editorView.glView.getVisibility() == View.VISIBLE) {
                ImageGLSurfaceView glView = editorView.glView;
                BitmapCaptureCallback captureCallback = new BitmapCaptureCallback(resultCallback);
                glView.getResultBitmap(captureCallback);
            }
            while (true) {
                Bitmap bitmap = bitmapArr[0];
                if (bitmap != null) {
                    return bitmap;
                }
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }

        @Override
        public final void onPostExecute(Object obj) {
            Bitmap bitmap = (Bitmap) obj;
            photoEditorView.setImageSource(bitmap);
            photoEditorView.setFilterEffect("");
            setLoading(false);
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Flattens the stickers into the photo. saveAsBitmap is called on the BrushState controller,
     * and its callback fills the one-slot array. The inner loop polls every 100 ms, and an
     * exception from saveAsBitmap is swallowed so the outer loop calls it again.
     */
    public final class StickerMergeTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objArr) {
            Bitmap[] bitmapArr = {null};
            do {
                try {
                    editorController.saveAsBitmap(new BitmapArrayCallback(bitmapArr));
                    while (bitmapArr[0] == null) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e2) {
                            e2.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
            } while (bitmapArr[0] == null);

            return bitmapArr[0];
        }

        @Override
        public final void onPostExecute(Object obj) {
            Bitmap bitmap = (Bitmap) obj;
            photoEditorView.setImageSource(bitmap);
            // Stickers are cleared only after the merged bitmap becomes the source.
            photoEditorView.getStickers().clear();
            photoEditorView.getGLSurfaceView().setAlpha(1.0f);
            setLoading(false);
            refreshPhotoView();
        }

        @Override
        public final void onPreExecute() {
            // The GL surface is made fully transparent for the capture and set back to opaque in
            // onPostExecute.
            photoEditorView.getGLSurfaceView().setAlpha(0.0f);
            setLoading(true);
        }
    }

    /**
     * Renders each FilterUtils filter on a 100 x 100 thumbnail of the current photo in the
     * background, then opens the filter panel.
     */
    public final class LoadFilterThumbsTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] voids) {
            filterBitmaps.clear();
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 100, 100);
            ArrayList list = new ArrayList<>();
            // The GL context is made current on this worker thread before the handler is created
            // and released after it, so every CGE call runs inside that pair.
            GLContextHolder glContext = GLContextHolder.getInstance();
            glContext.makeCurrent();
            CGEImageHandler handler = new CGEImageHandler();
            handler.initWithBitmap(thumbnail);
            // One handler is reused: each config replaces the previous one, and the result is read
            // before the next, giving one thumbnail per filter in array order.
            for (FilterUtils.FilterBean filter : FilterUtils.filters) {
                handler.setFilterWithConfig(filter.config);
                handler.processFilters();
                list.add(handler.getResultBitmap());
            }
            handler.release();
            glContext.release();
            // The shared list is filled in one step after rendering, so its indices match
            // FilterUtils.filters.
            filterBitmaps.addAll(list);
            Log.d("XXXXXXXX", "LoadFilterBitmap " + filterBitmaps.size());
            return null;
        }

        @Override
        public final void onPostExecute(Object o) {
            filterRecycler.setAdapter(new FilterAdapter(filterBitmaps, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(FilterUtils.filters)));
            slideDown(toolsRecycler);
            slideUp(filterLayout);
            compareFilterImage.setVisibility(View.VISIBLE);
            // The intensity bar is set back to 100 each time the panel opens.
            filterSeekBar.setProgress(100);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            // The same constraint change as openPanel, with the left and right edges reset too.
            constraintSet.connect(photoWrapper.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT);
            constraintSet.connect(photoWrapper.getId(), ConstraintSet.BOTTOM, filterLayout.getId(), ConstraintSet.TOP);
            constraintSet.connect(photoWrapper.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT);
            constraintSet.applyTo(rootLayout);
            setLoading(false);
            refreshPhotoView();
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Blurs the current photo with argument 5 in the background, then opens RatioFragment.
     */
    public final class RatioTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objArr) {
            return FilterUtils.blur(photoEditorView.getCurrentBitmap(), 5.0f);
        }

        @Override
        public final void onPostExecute(Object obj) {
            Bitmap bitmap = (Bitmap) obj;
            setLoading(false);
            Bitmap currentBitmap = photoEditorView.getCurrentBitmap();
            RatioFragment ratioFragment = new RatioFragment();
            // The unblurred current bitmap goes into previewBitmap and the blurred one into
            // originalBitmap.
            ratioFragment.previewBitmap = currentBitmap;
            ratioFragment.originalBitmap = bitmap;
            ratioFragment.listener = PhotoEditorActivity.this;
            ratioFragment.show(getSupportFragmentManager(), "RatioFragment");
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    public final class SquareTask extends AsyncTask {
        /**
         * Always true, as set by the constructor, so a blurred copy (argument 2.5) is built and
         * the dialog opens.
         */
        public final boolean withBlur;

        public SquareTask() {
            withBlur = true;
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            Bitmap currentBitmap = photoEditorView.getCurrentBitmap();
            // Index 0 is the current photo and index 1 the blurred copy; onPostExecute reads them
            // in that order.
            List arrayList = new ArrayList();
            arrayList.add(currentBitmap);
            if (withBlur) {
                arrayList.add(FilterUtils.blur(currentBitmap, 2.5f));
            }
            return arrayList;
        }

        @Override
        public final void onPostExecute(Object obj) {
            List list = (List) obj;
            if (withBlur) {
                Bitmap bitmap = (Bitmap) list.get(0);
                Bitmap bitmap2 = (Bitmap) list.get(1);
                SquareFragment squareFragment = new SquareFragment();
                SquareFragment squareFragment2 = squareFragment;
                squareFragment2.bitmap = bitmap;
                squareFragment2.effectBitmap = bitmap2;
                squareFragment2.listener = PhotoEditorActivity.this;
                squareFragment2.hasEffectBitmap = true;
                squareFragment.show(getSupportFragmentManager(), "SquareFragment");
            }
            setLoading(false);
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Builds two versions of the current photo with separate handlers, each inside its own
     * makeCurrent and release pair. Index 0 uses the empty config, and index 1 uses blur lerp 0.8
     * formatted through MessageFormat.
     */
    public final class MosaicTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] voids) {
            List images = new ArrayList();
            Bitmap mainImage = photoEditorView.getCurrentBitmap();
            GLContextHolder glImageProcessor = GLContextHolder.getInstance();
            glImageProcessor.makeCurrent();
            CGEImageHandler withBitmap = new CGEImageHandler();
            withBitmap.initWithBitmap(mainImage);
            withBitmap.setFilterWithConfig("");
            withBitmap.processFilters();
            Bitmap resultBitmap = withBitmap.getResultBitmap();
            withBitmap.release();
            glImageProcessor.release();
            images.add(resultBitmap);
            Bitmap mainImage2 = photoEditorView.getCurrentBitmap();
            GLContextHolder glImageProcessor2 = GLContextHolder.getInstance();
            glImageProcessor2.makeCurrent();
            CGEImageHandler withBitmap2 = new CGEImageHandler();
            withBitmap2.initWithBitmap(mainImage2);
            withBitmap2.setFilterWithConfig(MessageFormat.format("@blur lerp {0}", new Object[]{"0.8"}));
            withBitmap2.processFilters();
            Bitmap resultBitmap2 = withBitmap2.getResultBitmap();
            withBitmap2.release();
            glImageProcessor2.release();
            images.add(resultBitmap2);
            return images;
        }

        @Override
        public final void onPostExecute(Object images) {
            List list = (List) images;
            setLoading(false);
            Bitmap mainImage = (Bitmap) list.get(0);

            // The fragment receives both bitmaps and reports back to this activity through
            // MosaicCallback.
            MosaicFragment mosaicFragment = new MosaicFragment();
            MosaicFragment mosaicFragment2 = mosaicFragment;
            mosaicFragment2.originalBitmap = mainImage;
            mosaicFragment2.effectBitmap = (Bitmap) list.get(1);
            mosaicFragment2.callback = PhotoEditorActivity.this;
            mosaicFragment.show(getSupportFragmentManager(), "MosaicFragment");
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    public final class SplashTask extends AsyncTask {
        /**
         * Always true, as set by the constructor, so the saturation-0 copy is made and the splash
         * dialog opens.
         */
        public final boolean withSaturation;

        public SplashTask() {
            withSaturation = true;
        }

        @Override
        public final Object doInBackground(Object[] voids) {
            Bitmap mainImage = photoEditorView.getCurrentBitmap();
            List images = new ArrayList();
            images.add(mainImage);
            if (withSaturation) {
                GLContextHolder glImageProcessor = GLContextHolder.getInstance();
                glImageProcessor.makeCurrent();
                CGEImageHandler withBitmap = new CGEImageHandler();
                withBitmap.initWithBitmap(mainImage);
                // Saturation 0 takes out all color, giving the gray copy the splash dialog
                // receives as effectBitmap.
                withBitmap.setFilterWithConfig("@adjust saturation 0");
                withBitmap.processFilters();
                Bitmap mBitmap = withBitmap.getResultBitmap();
                withBitmap.release();
                glImageProcessor.release();
                images.add(mBitmap);
            }
            return images;
        }

        @Override
        public final void onPostExecute(Object images) {
            List list = (List) images;
            if (withSaturation) {
                Bitmap mainImage = (Bitmap) list.get(0);
                Bitmap splashImage = (Bitmap) list.get(1);
                SplashFragment splashFragment = new SplashFragment();
                SplashFragment splashFragment2 = splashFragment;
                splashFragment2.bitmap = mainImage;
                splashFragment2.effectBitmap = splashImage;
                splashFragment2.listener = PhotoEditorActivity.this;
                splashFragment2.hasEffectBitmap = true;
                splashFragment.show(getSupportFragmentManager(), "SplashFragment");
            }
            setLoading(false);
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Fills the thumbnail list for the current toolMode. Modes 14 and 15 use
     * OverlayUtils.getOverlayThumbnails, while 10 to 13 render the light, dust, mask and gradient
     * configs with CGE on a 100 x 100 thumbnail. Any other mode does nothing.
     */
    public final class LoadToolThumbsTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] voids) {
            int mode = toolMode;
            if (mode == 15) {
                overlayBitmaps.clear();
                overlayBitmaps.addAll(OverlayUtils.getOverlayThumbnails(ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 100, 100)));
            } else if (mode == 10) {
                lightBitmaps.clear();
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 100, 100);
                ArrayList list = new ArrayList<>();
                GLContextHolder glContext = GLContextHolder.getInstance();
                glContext.makeCurrent();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                OverlayUtils.OverlayBean[] filters = OverlayUtils.lightFilters;
                // Loop counts are fixed per group (14 light, 19 dust, 21 mask, 16 gradient), so
                // each OverlayUtils array needs at least that many entries. The adapter in
                // onPostExecute receives the whole array.
                for (int i = 0; i < 14; i++) {
                    handler.setFilterWithConfig(filters[i].config);
                    handler.processFilters();
                    list.add(handler.getResultBitmap());
                }
                handler.release();
                glContext.release();
                lightBitmaps.addAll(list);
            } else if (mode == 11) {
                dustBitmaps.clear();
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 100, 100);
                ArrayList list = new ArrayList<>();
                GLContextHolder glContext = GLContextHolder.getInstance();
                glContext.makeCurrent();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                OverlayUtils.OverlayBean[] filters = OverlayUtils.dustFilters;
                for (int i = 0; i < 19; i++) {
                    handler.setFilterWithConfig(filters[i].config);
                    handler.processFilters();
                    list.add(handler.getResultBitmap());
                }
                handler.release();
                glContext.release();
                dustBitmaps.addAll(list);
            } else if (mode == 12) {
                maskBitmaps.clear();
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 100, 100);
                ArrayList list = new ArrayList<>();
                GLContextHolder glContext = GLContextHolder.getInstance();
                glContext.makeCurrent();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                OverlayUtils.OverlayBean[] filters = OverlayUtils.maskFilters;
                for (int i = 0; i < 21; i++) {
                    handler.setFilterWithConfig(filters[i].config);
                    handler.processFilters();
                    list.add(handler.getResultBitmap());
                }
                handler.release();
                glContext.release();
                maskBitmaps.addAll(list);
            } else if (mode == 13) {
                gradientBitmaps.clear();
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 100, 100);
                ArrayList list = new ArrayList<>();
                GLContextHolder glContext = GLContextHolder.getInstance();
                glContext.makeCurrent();
                CGEImageHandler handler = new CGEImageHandler();
                handler.initWithBitmap(thumbnail);
                OverlayUtils.OverlayBean[] filters = OverlayUtils.gradientFilters;
                for (int i = 0; i < 16; i++) {
                    handler.setFilterWithConfig(filters[i].config);
                    handler.processFilters();
                    list.add(handler.getResultBitmap());
                }
                handler.release();
                glContext.release();
                gradientBitmaps.addAll(list);
            } else if (mode == 14) {
                overlayBitmaps.clear();
                overlayBitmaps.addAll(OverlayUtils.getOverlayThumbnails(ThumbnailUtils.extractThumbnail(photoEditorView.getCurrentBitmap(), 100, 100)));
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object o) {
            // The mode is read again here. Only mode 15 opens the overlay panel, while the tab
            // modes just swap the adapter of a panel that is already open.
            int mode = toolMode;
            if (mode == 15) {
                overlayRecycler.setAdapter(new OverlayAdapter(overlayBitmaps, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayUtils.overlayFilters)));
                slideDown(toolsRecycler);
                slideUp(overlayLayout);
                compareOverlayImage.setVisibility(View.VISIBLE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(rootLayout);
                constraintSet.connect(photoWrapper.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT);
                constraintSet.connect(photoWrapper.getId(), ConstraintSet.BOTTOM, overlayLayout.getId(), ConstraintSet.TOP);
                constraintSet.connect(photoWrapper.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT);
                constraintSet.applyTo(rootLayout);
                refreshPhotoView();
            } else if (mode == 10) {
                overlayRecycler.setAdapter(new OverlayAdapter(lightBitmaps, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayUtils.lightFilters)));
            } else if (mode == 11) {
                overlayRecycler.setAdapter(new OverlayAdapter(dustBitmaps, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayUtils.dustFilters)));
            } else if (mode == 12) {
                overlayRecycler.setAdapter(new OverlayAdapter(maskBitmaps, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayUtils.maskFilters)));
            } else if (mode == 13) {
                overlayRecycler.setAdapter(new OverlayAdapter(gradientBitmaps, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayUtils.gradientFilters)));
            } else if (mode == 14) {
                overlayRecycler.setAdapter(new OverlayAdapter(overlayBitmaps, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayUtils.overlayFilters)));
            }
            setLoading(false);
            // The opacity bar is reset to 100 for every group.
            overlayOpacitySeekBar.setProgress(100);
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Does no background work. It only shows the loading overlay, then onPostExecute starts the
     * tool screen for toolMode 3 to 9.
     */
    public final class OpenToolActivityTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objArr) {
            return null;
        }

        @Override
        public final void onPostExecute(Object o) {
            // Both temp files are removed before any tool starts, and the cacheCleared flag is
            // set.
            BitmapStorage.removeFile(PhotoEditorActivity.this, "temp_croped_bitmap.png");
            BitmapStorage.cacheCleared = true;
            BitmapStorage.removeFile(PhotoEditorActivity.this, "temp_croped_mask_bitmap.png");
            int mode = toolMode;
            if (mode == 4) {
                // Each tool receives the current bitmap in its static sourceBitmap and a stored
                // copy through BitmapStorage.saveBitmap, then starts with request 900.
                DripActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                BitmapStorage.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap());
                Intent showDrippingEditor = new Intent(PhotoEditorActivity.this, DripActivity.class);
                showDrippingEditor.putExtra("openFrom", "openFromTool");
                startActivityForResult(showDrippingEditor, 900);
            } else if (mode == 7) {
                PortraitActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                BitmapStorage.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap());
                Intent showPortraitEditor = new Intent(PhotoEditorActivity.this, PortraitActivity.class);
                showPortraitEditor.putExtra("openFrom", "openFromTool");
                startActivityForResult(showPortraitEditor, 900);
            } else if (mode == 5) {
                NeonActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                BitmapStorage.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap());
                Intent showNeonEditor = new Intent(PhotoEditorActivity.this, NeonActivity.class);
                showNeonEditor.putExtra("openFrom", "openFromTool");
                startActivityForResult(showNeonEditor, 900);
            } else if (mode == 9) {
                BorderActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                BitmapStorage.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap());
                Intent showBorderEditor = new Intent(PhotoEditorActivity.this, BorderActivity.class);
                showBorderEditor.putExtra("openFrom", "openFromTool");
                startActivityForResult(showBorderEditor, 900);
            } else if (mode == 8) {
                DoubleActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                BitmapStorage.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap());
                // Double passes no openFrom extra, and RemoveBg passes openFromChange instead of
                // openFromTool.
                startActivityForResult(new Intent(PhotoEditorActivity.this, DoubleActivity.class), 900);
            } else if (mode == 6) {
                RemoveBgActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                BitmapStorage.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap());
                Intent showRemoveBgEditor = new Intent(PhotoEditorActivity.this, RemoveBgActivity.class);
                showRemoveBgEditor.putExtra("openFrom", "openFromChange");
                startActivityForResult(showRemoveBgEditor, 900);
            } else if (mode == 3) {
                BodyActivity.sourceBitmap = photoEditorView.getCurrentBitmap();
                BitmapStorage.saveBitmap(PhotoEditorActivity.this, photoEditorView.getCurrentBitmap());
                Intent showBodyEditor = new Intent(PhotoEditorActivity.this, BodyActivity.class);
                showBodyEditor.putExtra("openFrom", "openFromTool");
                startActivityForResult(showBodyEditor, 900);
            }
            // The transition and the loading reset run even when no mode matched.
            overridePendingTransition(R.anim.enter, R.anim.exit);
            setLoading(false);
        }

        @Override
        public final void onPreExecute() {
            setLoading(true);
        }
    }
}
