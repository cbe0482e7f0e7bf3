/*
 * Builds a drip-style photo from three stacked layers inside a square frame whose background color
 * the user chooses: a tinted drip overlay on top, the main image in the middle and an optional
 * gallery photo at the back. The input comes in through the static sourceBitmap. About a second
 * after creation it is fitted within 1024x1024 and handed to PersonCutoutTask, which shows a
 * progress bar. After that, the seek bar, the eraser screen and the gallery picker replace the
 * middle or back layer. Style and background name lists feed two horizontal adapters, and style
 * taps come back through onItemSelected. Saving draws the whole frame into one bitmap, stores it
 * in SharedBitmapHolder and finishes with RESULT_OK.
 */
package com.ralnoZa.photo.editor.activities;

import app.editor.adapter.DripAdapter;
import app.editor.adapter.DripBackgroundAdapter;
import app.editor.callbacks.DripAdsInitListener;
import app.editor.callbacks.DripBitmapCallback;
import app.editor.callbacks.DripDismissListener;
import app.editor.callbacks.DripMergeTask;
import app.editor.callbacks.DripProgressTimer;
import app.editor.callbacks.PermissionResultActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.Editor.DripView;
import com.ralnoZa.photo.editor.utils.ColorSlider;
import com.ralnoZa.photo.editor.views.SquareLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import shared.SharedBitmapHolder;
import tasks.PersonCutoutTask;
import touch.CustomTouchListener;
import listeners.ItemSelectedListener;
import listeners.TouchEnabler;
import crash.CrashHandler;
import utils.ImageUtils;
import util.ImageFlipper;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements ItemSelectedListener so DripAdapter, which gets this activity through its activity
 * field, can report style taps to onItemSelected.
 */
public class DripActivity extends PermissionResultActivity implements ItemSelectedListener {

    /**
     * scaledBitmap is sourceBitmap fitted within 1024x1024 for the cutout task. baseBitmap is the
     * current unblurred main image, which the seek bar blurs from and the eraser copies; while it
     * is null the seek bar does nothing.
     */
    public Bitmap scaledBitmap , baseBitmap;
    /**
     * dripViewStyle shows the chosen drip asset tinted with the selected color, dripViewImage
     * shows the main image, and dripViewBackground shows a photo picked from the gallery.
     */
    public DripView dripViewStyle, dripViewImage, dripViewBackground;
    public SquareLayout frameLayoutBackground;


    public LinearLayout linLayoutStyle, linLayoutBg, linLayoutColor;
    public TextView textViewStyle, textViewBg, textViewColor;
    public ImageView imageViewStyle, imageViewBg, imageViewColor;
    /**
     * Static so the input can be set before this activity exists. prepareScaledImage reads it, and
     * moving the seek bar to 0 overwrites it with baseBitmap.
     */
    public static Bitmap sourceBitmap = null;
    public SeekBar seekBarSmooth;

    public RecyclerView recyclerViewStyle;
    public DripAdapter dripAdapter;

    public RecyclerView recyclerViewBackground;
    public DripBackgroundAdapter backgroundAdapter;


    /**
     * Guards prepareScaledImage so the delayed start runs it at most once for this instance.
     */
    public boolean firstTime = true;
    public int tempProgress = 0;
    public int counter = 0;


    /**
     * Each list starts with a "null" entry, so a list position matches its asset number: position
     * 3 is drip_3.
     */
    public final ArrayList<String> styleNames = new ArrayList<String>();
    public final ArrayList<String> backgroundNames = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drip);
        // Installed for the whole process, so it also covers exceptions on the blur thread and on
        // other background threads.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));



        // The banner request is sent right away, without waiting for DripAdsInitListener to report
        // that initialization has finished.
        MobileAds.initialize(this, new DripAdsInitListener());

        adView = (AdView) findViewById(R.id.adView);

        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        dripViewStyle = (DripView) findViewById(R.id.dripViewStyle);
        dripViewImage = (DripView) findViewById(R.id.dripViewImage);
        dripViewBackground = (DripView) findViewById(R.id.dripViewBackground);

        frameLayoutBackground = (SquareLayout) findViewById(R.id.frameLayoutBackground);


        linLayoutStyle = (LinearLayout) findViewById(R.id.linLayoutStyle);
        linLayoutBg = (LinearLayout) findViewById(R.id.linLayoutBg);
        linLayoutColor = (LinearLayout) findViewById(R.id.linLayoutColor);


        textViewStyle = (TextView) findViewById(R.id.textViewStyle);
        textViewBg = (TextView) findViewById(R.id.textViewBg);
        textViewColor = (TextView) findViewById(R.id.textViewColor);

        imageViewStyle = (ImageView) findViewById(R.id.imageViewStyle);
        imageViewBg = (ImageView) findViewById(R.id.imageViewBg);
        imageViewColor = (ImageView) findViewById(R.id.imageViewColor);

        dripViewStyle.setOnTouchListenerCustom(new CustomTouchListener());
        dripViewImage.setOnTouchListenerCustom(new CustomTouchListener());


        ColorSlider colorSlider = (ColorSlider) findViewById(R.id.color_slider);
        colorSlider.setSelectorColor(Color.WHITE);
        colorSlider.setListener(colorSliderListener);

        // To get initial selected color
        int selectedColor = colorSlider.getSelectedColor();
        // Apply color to frameLayoutBackground immediately
        frameLayoutBackground.setBackgroundColor(selectedColor);

        // Tints the overlay with the same starting color as the frame. The slider listener and the
        // color dialog keep updating both together.
        dripViewStyle.setColorFilter(selectedColor);


        seekBarSmooth = (SeekBar) findViewById(R.id.seekBarSmooth);
        seekBarSmooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // There is nothing to blur until baseBitmap has been set.
                if (baseBitmap == null) {
                    return;
                }
                // Progress 0 restores the unblurred image and also makes it the new static
                // sourceBitmap. Any other value goes to applyBlurAsync as the radius, and each
                // progress change opens its own dialog and thread.
                if (progress == 0) {

                    sourceBitmap = baseBitmap;
                    dripViewImage.setImageBitmap(sourceBitmap);

                } else {
                    applyBlurAsync(progress, baseBitmap);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Waits one second, then posts on dripViewImage so the work runs on the UI thread through
        // that view's queue. prepareScaledImage touches views such as the progress bar.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dripViewImage.post(new Runnable() {
                    @Override
                    public void run() {
                        if (firstTime) {
                            firstTime = false;
                            prepareScaledImage(DripActivity.this);
                        }
                    }
                });
            }
        }, 1000);


        findViewById(R.id.imageViewCloseDrip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.imageViewSaveDrip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame is captured in onPreExecute on the UI thread; see SaveImageTask.
                new SaveImageTask().execute();
            }
        });

        // Gives 14 entries: "null", then drip_1 to drip_13. onItemSelected turns each into a
        // drip/<name>.webp asset path.
        styleNames.add("null");
        for (int i = 1; i <= 13; i++) {
            String styleName = "drip_" + i;
            styleNames.add(styleName);
        }

        // ---------Background Names-------
        backgroundNames.add("null");
        // Gives 26 entries: "null", then background_1 to background_25.
        for (int i = 1; i <= 25; i++) {
            String bgName = "background_" + i;
            backgroundNames.add(bgName);
        }

        recyclerViewStyle = (RecyclerView) findViewById(R.id.recyclerViewStyle);
        recyclerViewStyle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerViewBackground = findViewById(R.id.recyclerViewBackground);
        recyclerViewBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        dripAdapter = new DripAdapter(this);
        // Each adapter gets this activity both through its constructor and through a public field.
        // Its items list is replaced as a whole and then redrawn with notifyDataSetChanged.
        dripAdapter.activity = this;
        recyclerViewStyle.setAdapter(dripAdapter);
        dripAdapter.items.clear();
        dripAdapter.items.addAll(styleNames);
        dripAdapter.notifyDataSetChanged();


        backgroundAdapter = new DripBackgroundAdapter(this);
        backgroundAdapter.activity = this;
        recyclerViewBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.items.clear();
        backgroundAdapter.items.addAll(backgroundNames);
        backgroundAdapter.notifyDataSetChanged();




        // Each of the three tabs colors its own icon and label with mainColor and the other two
        // with iconColor, then shows only its own panel. A new tab must update all three sets the
        // same way.
        findViewById(R.id.linearLayoutStyle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewStyle.setColorFilter(getResources().getColor(R.color.mainColor));
                imageViewBg.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewColor.setColorFilter(getResources().getColor(R.color.iconColor));

                textViewStyle.setTextColor(getResources().getColor(R.color.mainColor));
                textViewBg.setTextColor(getResources().getColor(R.color.iconColor));
                textViewColor.setTextColor(getResources().getColor(R.color.iconColor));

                linLayoutStyle.setVisibility(View.VISIBLE);
                linLayoutBg.setVisibility(View.GONE);
                linLayoutColor.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.linearLayoutColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewStyle.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewBg.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewColor.setColorFilter(getResources().getColor(R.color.mainColor));

                textViewStyle.setTextColor(getResources().getColor(R.color.iconColor));
                textViewBg.setTextColor(getResources().getColor(R.color.iconColor));
                textViewColor.setTextColor(getResources().getColor(R.color.mainColor));

                linLayoutStyle.setVisibility(View.GONE);
                linLayoutBg.setVisibility(View.GONE);
                linLayoutColor.setVisibility(View.VISIBLE);
            }
        });



        findViewById(R.id.linearLayoutBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewStyle.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewBg.setColorFilter(getResources().getColor(R.color.mainColor));
                imageViewColor.setColorFilter(getResources().getColor(R.color.iconColor));


                textViewStyle.setTextColor(getResources().getColor(R.color.iconColor));
                textViewBg.setTextColor(getResources().getColor(R.color.mainColor));
                textViewColor.setTextColor(getResources().getColor(R.color.iconColor));

                linLayoutStyle.setVisibility(View.GONE);
                linLayoutBg.setVisibility(View.VISIBLE);
                linLayoutColor.setVisibility(View.GONE);
            }
        });



        findViewById(R.id.imageViewPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 20. onActivityResult handles it in the branch for any OK result
                // whose code is not 1024.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, 20);
            }
        });

        findViewById(R.id.imageViewColorPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog always opens at this fixed color, not the current one. OK applies the
                // new color to both the frame background and the drip tint; cancel changes
                // nothing.
                int colorToDefaultOpen = Color.parseColor("#0090FF");
                new AmbilWarnaDialog(DripActivity.this, colorToDefaultOpen, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int colorNew) {
                        // Color selected
                        frameLayoutBackground.setBackgroundColor(colorNew);

                        // Also update colorFilter
                        dripViewStyle.setColorFilter(colorNew);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                }).show();
            }
        });

        findViewById(R.id.linearLayoutFlip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips only the drip overlay layer; the main image and the back layer stay as
                // they are.
                ImageFlipper.flip(dripViewStyle, 2);
            }
        });

        findViewById(R.id.linearLayoutEraser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the eraser a new mutable ARGB_8888 copy, so erasing works on that copy and
                // not on baseBitmap. The copy is null if nothing is loaded yet. Request code 1024
                // matches the first branch of onActivityResult.
                EraserBgActivity.cachedBitmap = baseBitmap == null ? null : baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Intent intent = new Intent(DripActivity.this, EraserBgActivity.class);
                intent.putExtra("openFrom", "openFromDrip");
                startActivityForResult(intent, 1024);
            }
        });
    }

    public final void applyBlurAsync(int value, final Bitmap originalHole) {
        // The dialog cannot be cancelled, so it blocks input while the worker runs. DripMergeTask
        // receives the dialog together with the input bitmap and radius.
        ProgressDialog dialog = ProgressDialog.show(DripActivity.this, "", "Processing image...", true);
        dialog.setCancelable(false);
        final int dialogBlurRadius = value;
        // The same one-slot array goes to both DripMergeTask and DripDismissListener, giving the
        // worker thread and the dismiss callback one shared place for a bitmap.
        final Bitmap[] temp = new Bitmap[1];
        Thread thread = new Thread(new DripMergeTask(DripActivity.this, temp, originalHole, dialogBlurRadius, dialog));
        thread.start();
        dialog.setOnDismissListener(new DripDismissListener(DripActivity.this, temp));
    }

    // Blurs the alpha mask, then returns a shrunk and an enlarged copy of it
    public static Bitmap[] blurImage(int radius, Bitmap bitmap) {
        // Works on the alpha channel only. extractAlpha keeps the shape and drops the color, and
        // the NORMAL blur softens the edge on both sides by about radius pixels.
        float f = (float) radius;
        Bitmap bluredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Bitmap extractAlpha = bitmap.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(bluredBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(f, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(extractAlpha, 0.0f, 0.0f, paint);
        // i is the total size change on each axis, radius per side. Both dimensions must stay
        // larger than i, or createScaledBitmap gets a size of zero or less and throws.
        int i = radius * 2;
        Bitmap inner = Bitmap.createBitmap(bluredBitmap.getWidth(), bluredBitmap.getHeight(), bluredBitmap.getConfig());
        Canvas c2 = new Canvas();
        c2.setBitmap(inner);
        // The shrunk copy is drawn at (radius, radius) so it stays centered. For a 100x100 bitmap
        // and radius 5 it is 90x90 placed at (5,5), leaving a 5 px empty border.
        c2.drawBitmap(Bitmap.createScaledBitmap(bluredBitmap, bluredBitmap.getWidth() - i, bluredBitmap.getHeight() - i, true), f, f, (Paint) null);
        Bitmap inner1 = Bitmap.createBitmap(bluredBitmap.getWidth(), bluredBitmap.getHeight(), bluredBitmap.getConfig());
        Canvas c3 = new Canvas();
        c3.setBitmap(inner1);
        // The enlarged copy is drawn at (-radius, -radius), centered and cropped to the original
        // size. For 100x100 with radius 5 it becomes 110x110 at (-5,-5), so 5 px are cut from each
        // side.
        c3.drawBitmap(Bitmap.createScaledBitmap(bluredBitmap, bluredBitmap.getWidth() + i, bluredBitmap.getHeight() + i, true), (float) (-radius), (float) (-radius), (Paint) null);
        // Index 0 holds the shrunk mask and index 1 the enlarged one; the blurred intermediate
        // itself is not returned.
        return new Bitmap[]{inner, inner1};
    }

    /**
     * Does nothing when sourceBitmap is null: the progress bar stays hidden and no task starts.
     * Otherwise it fits the input within 1024x1024, shows the bar, starts DripProgressTimer and
     * runs PersonCutoutTask, whose result goes to a DripBitmapCallback for this activity.
     */
    public static void prepareScaledImage(DripActivity activity) {
        if (sourceBitmap != null) {
            activity.scaledBitmap = ImageUtils.fitBitmap(sourceBitmap, 1024, 1024);

            ProgressBar progressBar = activity.findViewById(R.id.crop_progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            DripProgressTimer progressTimer = new DripProgressTimer(activity, progressBar);
            progressTimer.start();
            PersonCutoutTask loadTask = new PersonCutoutTask(new DripBitmapCallback(activity), activity, progressBar);
            loadTask.execute();
        }

    }

    @Override
    public void onItemSelected(int pos) {
        // Position 0 is the "null" entry and clears the overlay. Any other position loads its
        // asset, so position 5 loads drip/drip_5.webp.
        if (pos != 0) {
            Bitmap originalBitmap = ImageUtils.loadAssetBitmap(this, "drip/" + dripAdapter.items.get(pos) + ".webp");
            dripViewStyle.setImageBitmap(originalBitmap);
        }
        else {
            dripViewStyle.setImageResource(0);
        }

        // Set again on every selection, including clearing, with a new TouchEnabler each time.
        dripViewStyle.setOnTouchListener(new TouchEnabler(this, true));
    }

    /**
     * The frame is drawn with all three layers and its background color into one bitmap. That
     * bitmap travels through SharedBitmapHolder rather than in the intent.
     */
    public final class SaveImageTask extends AsyncTask<String, Void, Bitmap> {
        /** Views may only be drawn on the UI thread, so the capture is made in onPreExecute. */
        private Bitmap captured;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            frameLayoutBackground.setDrawingCacheEnabled(true);
            try {
                // The bitmap matches the frame's current size. A zero width or height before
                // layout makes createBitmap throw, and the catch turns that into a null capture.
                Bitmap b = Bitmap.createBitmap(frameLayoutBackground.getWidth(), frameLayoutBackground.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                frameLayoutBackground.draw(c);
                captured = b;
            } catch (Exception e) {
                captured = null;
            } finally {
                // The drawing cache is switched off again whether or not the capture worked.
                frameLayoutBackground.setDrawingCacheEnabled(false);
            }
        }

        @Override
        public Bitmap doInBackground(String... paths) {
            return captured;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // On a null result the shared bitmap is left unchanged, but this screen still closes.
            if (result != null) {
                SharedBitmapHolder.bitmap = result;

            }
            Intent intent = new Intent(DripActivity.this, PhotoEditorActivity.class);
            // The intent names PhotoEditorActivity but is only passed to setResult. The caller
            // gets RESULT_OK with MESSAGE set to "done", while the image itself sits in
            // SharedBitmapHolder.
            intent.putExtra("MESSAGE", "done");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    /**
     * This class only reads this field. After an OK result for request 1024 it becomes baseBitmap;
     * if it is null, the current image stays.
     */
    public static Bitmap pendingBitmap = null;

    public AdView adView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageIntent) {
        super.onActivityResult(requestCode, resultCode, imageIntent);
      // Request 1024 comes from the eraser. A non-OK result for any request changes nothing.
      if (resultCode == Activity.RESULT_OK && requestCode == 1024) {
            if (pendingBitmap != null) {
                baseBitmap = pendingBitmap;
                dripViewImage.setImageBitmap(baseBitmap);

            }
        }else if (resultCode == RESULT_OK) {
            try {
                // Any other OK result, such as request 20, is read as an image Uri and decoded at
                // full size into the back layer. Try-with-resources closes the stream.
                final Uri imageUri = imageIntent.getData();
                Bitmap overlayBitmap;
                try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                    overlayBitmap = BitmapFactory.decodeStream(imageStream);
                }
                dripViewBackground.setImageBitmap(overlayBitmap);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Each slider change updates the frame background and the drip tint together, the same as the
     * starting color and the dialog do.
     */
    public final ColorSlider.OnColorChangeListener colorSliderListener = new ColorSlider.OnColorChangeListener() {
        @Override
        public void onColorChanged(int color) {
            frameLayoutBackground.setBackgroundColor(color);
            dripViewStyle.setColorFilter(color);
        }
    };
}
