/*
 * Runs a color-splash editing screen over a bitmap passed in through SharedBitmapHolder. onCreate
 * keeps the original and a grayscale copy in static fields and binds the shared SplashView and
 * seek bars. It also wires tool buttons that switch the view's bitmap and mode, while the color
 * slider and picker tint a fresh gray copy through applyColorFilter. Saving puts the view's result
 * back in SharedBitmapHolder and finishes with RESULT_OK, after an interstitial ad when one is
 * loaded. The static helpers and FitClickListener read the static views, so they rely on onCreate
 * having run.
 */
package com.ralnoZa.photo.editor.activities;

import app.editor.callbacks.PermissionResultActivity;
import app.editor.callbacks.SplashAdInitListener;
import app.editor.callbacks.SplashClickListener;
import app.editor.callbacks.SplashColorUtils;
import app.editor.callbacks.SplashIconTintHelper;
import crash.CrashHandler;
import shared.SharedBitmapHolder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.draw.SplashBrushView;
import com.ralnoZa.photo.editor.draw.SplashView;
import com.ralnoZa.photo.editor.utils.ColorSlider;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.util.Vector;

public class SplashActivity extends PermissionResultActivity implements SeekBar.OnSeekBarChangeListener
{
  /**
   * Display width in pixels, set in onCreate from the default display's size.
   */
  public static int screenWidth;
  /**
   * Slider choices take the same tint path as the color picker's OK button.
   */
  public final ColorSlider.OnColorSelectedListener colorListener = new ColorSlider.OnColorSelectedListener()
  {
    @Override
    public final void onColorSelected(int color)
    {
      applyColorFilter(SplashActivity.this, color);
    }
  };
  public Runnable adRunnable;
  public TextView colorLabel;
  public LinearLayout colorPanel;
  public TextView grayLabel;
  public ImageView colorIcon;
  public TextView zoomLabel;
  public ImageView zoomIcon;
  public ImageView grayIcon;
  public TextView manualLabel;
  public ImageView manualIcon;
  /**
   * Static and read through the class by FitClickListener; each onCreate rebinds them to the new
   * layout's bars.
   */
  public static SeekBar opacitySeekBar;
  public static SeekBar offsetSeekBar;
  public static SeekBar sizeSeekBar;
  /**
   * Replaced with a new empty Vector on every onCreate.
   */
  public static Vector history;
  /**
   * Static, so it outlives one activity instance within the process; onCreate falls back on it
   * when SharedBitmapHolder holds nothing.
   */
  public static Bitmap originalBitmap;
  /**
   * Holds the latest tinted grayscale copy; applyColorFilter replaces it rather than tinting the
   * previous one again.
   */
  public static Bitmap grayBitmap;
  public static SplashBrushView brushView;
  /**
   * The editing canvas used by every handler here and by FitClickListener.
   */
  public static SplashView drawingView;
  public static RoundedImageView preview;
  public AdRequest adRequest;
  public InterstitialAd interstitialAd;

  public static void applyColorFilter(SplashActivity activity, int color)
  {
    Canvas greyCanvas;
    Bitmap bitmap = originalBitmap;
    // Starting from the original each time keeps tints from compounding: picking red and then blue
    // gives plain blue shading, not a mix.
    grayBitmap = toGrayscale(bitmap);
    // createBitmap with a size and config returns a mutable bitmap, which a Canvas needs in order
    // to draw into it.
    greyCanvas = new Canvas(grayBitmap);
    Paint paint = new Paint();
    // Scales each channel of the grayscale copy by the matching channel of the chosen color
    paint.setColorFilter(new ColorMatrixColorFilter(new float[]{(float) ((color >> 16) & 255) / (float) 256, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (float) ((color >> 8) & 255) / (float) 256, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (float) (color & 255) / (float) 256, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (float) ((color >> 24) & 255) / (float) 256, 0.0F}));
    // E.g. color 0xFFFF8000 gives factors of about 1, 0.5 and 0, so a gray pixel of 200 becomes
    // roughly 199, 100, 0, an orange shade.
    greyCanvas.drawBitmap(grayBitmap, 0.0F, 0.0F, paint);
    SplashView splashView = drawingView;
    splashView.displayBitmap = grayBitmap;
    // Copies the view's current image matrix into matrixValues before refresh, as every bitmap
    // switch in this screen does.
    splashView.imageMatrix.getValues(splashView.matrixValues);
    drawingView.refresh();
  }

  /**
   * Keeps SharedBitmapHolder's previous bitmap when the view has produced no result. Returns -1,
   * which is Activity.RESULT_OK, with a MESSAGE extra of done.
   */
  public static void finishWithResult(SplashActivity splashActivity)
  {
    Bitmap resultBitmap = drawingView.resultBitmap;
    if (resultBitmap != null)
      SharedBitmapHolder.bitmap = resultBitmap;
    Intent photoEditorIntent = new Intent(splashActivity, PhotoEditorActivity.class);
    photoEditorIntent.putExtra("MESSAGE", "done");
    splashActivity.setResult(-1, photoEditorIntent);
    splashActivity.finish();
  }

  /**
   * Returns a new bitmap of the same size drawn with saturation 0, so each pixel becomes its gray
   * luminance; the input is not drawn into. ARGB_4444 stores 4 bits per channel, giving 16 levels
   * each.
   */
  public static Bitmap toGrayscale(Bitmap bmpOriginal)
  {
    Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_4444);
    Canvas c = new Canvas(bmpGrayscale);
    Paint paint = new Paint();
    ColorMatrix cm = new ColorMatrix();
    cm.setSaturation(0.0F);
    paint.setColorFilter(new ColorMatrixColorFilter(cm));
    c.drawBitmap(bmpOriginal, 0.0F, 0.0F, paint);
    return bmpGrayscale;
  }

  /**
   * interstitialAd stays null until onAdLoaded stores the loaded object. onAdFailedToLoad clears it, and
   * the save button then finishes without waiting.
   */
  public final void loadInterstitialAd()
  {
    AdRequest.Builder builder = new AdRequest.Builder();
    adRequest = builder.build();
    // The ad unit id comes from the interstitial string resource.
    String interstitialId = getResources().getString(R.string.interstitial);
    InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback()
    {
      @Override
      public final void onAdFailedToLoad(LoadAdError loadAdError)
      {
        interstitialAd = null;
      }

      @Override
      public final void onAdLoaded(InterstitialAd loadedAd)
      {
        interstitialAd = loadedAd;
      }
    };
    // Loading is asynchronous: interstitialAd is unchanged when this returns and is set only when
    // a callback fires.
    InterstitialAd.load(this, interstitialId, adRequest, callback);
  }

  /**
   * A RESULT_OK answer to request code 2 gets only the super call. Other results that carry a data
   * URI read it only for request code 3, and results without a URI log an empty line under TAG.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK || requestCode != 2)
    {
      if (data != null && data.getData() != null)
      {
        if (requestCode == 3)
          data.getData();
      }
      else
      {
        Log.e("TAG", "");
      }
    }
  }

  @Override
  public final void onBackPressed()
  {
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // requestWindowFeature must come before setContentView, or the framework throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
    getWindow().setFlags(1024, 1024);
    setContentView(R.layout.activity_splash);
    // Installs CrashHandler as the process-wide default uncaught-exception handler, replacing any
    // handler set before.
    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    MobileAds.initialize(this, new SplashAdInitListener());
    // The first ad request starts here, so an ad can be ready by the time the user saves.
    loadInterstitialAd();
    ColorSlider colorSlider = findViewById(R.id.color_slider);
    // -1 is 0xFFFFFFFF, opaque white.
    colorSlider.setSelectorColor(-1);
    colorSlider.setListener(colorListener);
    RelativeLayout RelativeLayoutContainer = (RelativeLayout) findViewById(R.id.relativeLayoutContainer);
    brushView = (SplashBrushView) findViewById(R.id.brushView);
    history = new Vector();
    Display currentDisplay = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    currentDisplay.getSize(size);
    screenWidth = size.x;
    drawingView = (SplashView) findViewById(R.id.drawingImageView);
    Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
    if (sharedBitmap != null)
      originalBitmap = sharedBitmap;
    // Requires a bitmap either from SharedBitmapHolder or left in originalBitmap by an earlier
    // run, because toGrayscale reads its width immediately. With neither (the screen recreated
    // after the process died) there is nothing to edit, and the screen closes.
    if (originalBitmap == null)
    {
      finish();
      return;
    }
    grayBitmap = toGrayscale(originalBitmap);
    colorLabel = (TextView) findViewById(R.id.textViewColor);
    grayLabel = (TextView) findViewById(R.id.textViewGray);
    preview = (RoundedImageView) findViewById(R.id.preview);
    manualLabel = (TextView) findViewById(R.id.textViewManual);
    colorPanel = (LinearLayout) findViewById(R.id.linLayoutColor);
    zoomLabel = (TextView) findViewById(R.id.textViewZoom);
    colorIcon = (ImageView) findViewById(R.id.imageViewColor);
    grayIcon = (ImageView) findViewById(R.id.imageViewGray);
    manualIcon = (ImageView) findViewById(R.id.imageViewManual);
    zoomIcon = (ImageView) findViewById(R.id.imageViewZoom);
    sizeSeekBar = (SeekBar) findViewById(R.id.seekBarSize);
    offsetSeekBar = (SeekBar) findViewById(R.id.seekBarOffset);
    opacitySeekBar = (SeekBar) findViewById(R.id.seekBarOpacity);
    // Size progress 0 to 100 maps to a brush radius of 10 to 110 before scaling, and opacity
    // progress 0 to 240 maps to alpha 15 to 255.
    sizeSeekBar.setMax(100);
    opacitySeekBar.setMax(240);
    Bitmap shapeBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    new Canvas(shapeBitmap);
    offsetSeekBar.setMax(100);
    // The offset bar starts at its midpoint, 50 of 100.
    offsetSeekBar.setProgress(50);
    // These invert the mappings: a view radius of 40 gives size progress 30, and opacity 100 gives
    // progress 85. SeekBar clamps any value outside its range.
    sizeSeekBar.setProgress((int) drawingView.brushRadius - 10);
    opacitySeekBar.setProgress(drawingView.opacity - 15);
    // Listeners are attached only after the initial setProgress calls, so those calls never reach
    // onProgressChanged.
    sizeSeekBar.setOnSeekBarChangeListener(this);
    opacitySeekBar.setOnSeekBarChangeListener(this);
    offsetSeekBar.setOnSeekBarChangeListener(this);
    drawingView.initCanvas();
    // Built on the main thread in onCreate, so this handler posts to the UI looper.
    Handler handler = new Handler();
    // Reposts itself every two seconds until the screen is destroyed
    adRunnable = new Runnable()
    {
      @Override
      public final void run()
      {
        // This check, not onDestroy, is what ends the two-second repost chain.
        if (isDestroyed())
          return;
        Runnable runnable = SplashActivity.this.adRunnable;
        handler.postDelayed(runnable, 2000L);
      }
    };
    handler.post(adRunnable);
    // With interstitialAd loaded, finishing waits for the dismissed or failed-to-show callback. Without it, the screen
    // finishes at once and a new request is made.
    findViewById(R.id.imageViewSaveSplash).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        SplashActivity activity = SplashActivity.this;
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null)
        {
          ad.show(activity);
          activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
          {
            @Override
            public final void onAdDismissedFullScreenContent()
            {
              SplashActivity.finishWithResult(SplashActivity.this);
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError)
            {
              SplashActivity.finishWithResult(SplashActivity.this);
            }

            @Override
            public final void onAdShowedFullScreenContent()
            {
              // Clearing the reference once the ad is on screen means a later save tap takes the
              // no-ad path and finishes at once.
              interstitialAd = null;
            }
          });
        }
        else
        {
          SplashActivity.finishWithResult(activity);
          activity.loadInterstitialAd();
        }
      }
    });
    findViewById(R.id.imageViewCloseSplash).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Runs the normal back handling and then finishes explicitly.
        SplashActivity activity = SplashActivity.this;
        activity.onBackPressed();
        activity.finish();
      }
    });
    // Manual tool: highlights its own icon and label with mainColor and the other three with
    // iconColor, shows the color panel and sets mode 0. It displays a freshly made grayscale copy,
    // so an earlier tint is not shown, though grayBitmap still holds it.
    findViewById(R.id.linearLayoutManual).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        SplashActivity activity = SplashActivity.this;
        SplashIconTintHelper.tintImageView(activity, R.color.mainColor, manualIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, colorIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, grayIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, zoomIcon);
        SplashColorUtils.tintTextView(activity, R.color.mainColor, manualLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, colorLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, grayLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, zoomLabel);
        colorPanel.setVisibility(View.VISIBLE);
        SplashView splashView = drawingView;
        splashView.mode = 0;
        splashView.displayBitmap = toGrayscale(originalBitmap);
        splashView.imageMatrix.getValues(splashView.matrixValues);
        drawingView.refresh();
      }
    });
    // Color tool: highlights in the same pattern, hides the color panel and shows originalBitmap
    // itself in mode 0.
    findViewById(R.id.linearLayoutColor).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        SplashActivity activity;
        activity = SplashActivity.this;
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, manualIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.mainColor, colorIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, grayIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, zoomIcon);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, manualLabel);
        SplashColorUtils.tintTextView(activity, R.color.mainColor, colorLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, grayLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, zoomLabel);
        colorPanel.setVisibility(View.GONE);
        SplashView splashView = drawingView;
        splashView.mode = 0;
        splashView.displayBitmap = originalBitmap;
        splashView.imageMatrix.getValues(splashView.matrixValues);
        drawingView.refresh();
      }
    });
    // Gray tool: works like the manual tool but with the color panel hidden.
    findViewById(R.id.linearLayoutGray).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        SplashActivity activity = SplashActivity.this;
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, manualIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, colorIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.mainColor, grayIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, zoomIcon);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, manualLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, colorLabel);
        SplashColorUtils.tintTextView(activity, R.color.mainColor, grayLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, zoomLabel);
        colorPanel.setVisibility(View.GONE);
        SplashView splashView = drawingView;
        splashView.mode = 0;
        splashView.displayBitmap = toGrayscale(originalBitmap);
        splashView.imageMatrix.getValues(splashView.matrixValues);
        drawingView.refresh();
      }
    });
    findViewById(R.id.linearLayoutReset).setOnClickListener(new SplashClickListener(0, this));
    findViewById(R.id.imageViewColorPicker).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // The picker opens on mainColor; cancelling leaves the image as it is, and OK tints it
        // through applyColorFilter.
        final AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(SplashActivity.this, getResources().getColor(R.color.mainColor), new AmbilWarnaDialog.OnAmbilWarnaListener()
        {
          @Override
          public void onCancel(AmbilWarnaDialog dialog)
          {
          }

          @Override
          public void onOk(AmbilWarnaDialog dialog, int color)
          {
            applyColorFilter(SplashActivity.this, color);
          }
        });

        colorPicker.show();
      }
    });
    findViewById(R.id.linearLayoutFit).setOnClickListener(new FitClickListener());
    // Zoom tool: recolors the tabs and sets mode 1 without changing the displayed bitmap or the
    // color panel.
    findViewById(R.id.linearLayoutZoom).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        SplashActivity activity = SplashActivity.this;
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, manualIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, colorIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.iconColor, grayIcon);
        SplashIconTintHelper.tintImageView(activity, R.color.mainColor, zoomIcon);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, manualLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, colorLabel);
        SplashColorUtils.tintTextView(activity, R.color.iconColor, grayLabel);
        SplashColorUtils.tintTextView(activity, R.color.mainColor, zoomLabel);
        drawingView.mode = 1;
      }
    });
  }

  /**
   * Nothing here clears the static views or bitmaps; they stay set until the next onCreate
   * replaces them.
   */
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public final void onPause()
  {
    super.onPause();
  }

  /**
   * Dispatches on the seek bar's id; progress is already within each bar's range.
   */
  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    int id = seekBar.getId();
    if (id == R.id.seekBarOpacity)
    {
      // Hides the brush shape preview and gives it the view's current radius before its alpha is
      // set and it is redrawn.
      brushView.shapeVisible = false;
      brushView.setShapeRadius(drawingView.brushRadius);
      // The preview takes the brush's alpha, progress plus 15 (15 to 255).
      brushView.paintHolder.paint.setAlpha(opacitySeekBar.getProgress() + 15);
      brushView.invalidate();
      SplashView splashView = drawingView;
      // Alpha is progress plus 15: progress 0 gives 15 and progress 240 gives 255, so the brush is
      // never fully transparent.
      splashView.opacity = progress + 15;
      splashView.updateBrush();
    }
    else if (id == R.id.seekBarSize)
    {
      StringBuilder sb = new StringBuilder();
      sb.append("");
      sb.append(sizeSeekBar.getProgress());
      Log.wtf("radious :", sb.toString());
      SplashView splashView = drawingView;
      // Radius is (progress + 10) / scale: progress 30 gives 20 at scale 2 and 40 at scale 1.
      splashView.brushRadius = (float) (sizeSeekBar.getProgress() + 10) / drawingView.scale;
      drawingView.updateBrush();
    }
    else if (id == R.id.seekBarOffset)
    {
      Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }
  }

  @Override
  public final void onResume()
  {
    super.onResume();
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar)
  {
    if (seekBar.getId() != R.id.seekBarOffset)
    {
      Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }
  }

  /**
   * Dragging end needs no work, because each change was already applied in onProgressChanged.
   */
  @Override
  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
