/*
 * Overlays a chosen frame on a static source photo. onCreate fills the adapter with frame_1 to
 * frame_4, wires the list and buttons, and renders the adapter's selected position; selectFrame
 * redraws from a fresh copy of the source on each call, and save returns borderBitmap.
 */
package com.ralnoZa.photo.editor.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;
import app.editor.adapter.FrameAdapter;
import app.editor.callbacks.BorderAdsInitListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import utils.ImageUtils;

/** Border: the frame chosen from assets/frame is drawn over the photo. */
public class BorderActivity extends AppCompatActivity {
    public static Bitmap sourceBitmap;
    /** The photo with the chosen frame. */
    public static Bitmap borderBitmap;
    public FrameAdapter frameAdapter;
    public ImageView borderImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_border);
        MobileAds.initialize(this, new BorderAdsInitListener());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        borderImage = findViewById(R.id.borderImage);
        frameAdapter = new FrameAdapter(this);
        frameAdapter.activity = this;
        for (int i = 1; i <= 4; i++) {
            // Names map to asset paths in selectFrame, e.g. index 2 holds frame_3 and loads
            // frame/frame_3.png.
            frameAdapter.items.add("frame_" + i);
        }
        RecyclerView list = findViewById(R.id.borderFrames);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(frameAdapter);
        findViewById(R.id.borderBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.borderSave).setOnClickListener(v -> ToolResult.finish(this, borderBitmap));
        // Cleared before the first render so, without a source photo, save returns null rather
        // than a previous screen's result.
        borderBitmap = null;
        selectFrame(frameAdapter.selectedPosition);
    }

    /** Draws assets/frame/<item>.png stretched over the photo and shows the result. */
    public void selectFrame(int position) {
        if (sourceBitmap == null) {
            return;
        }
        Bitmap frame = ImageUtils.loadAssetBitmap(this, "frame/" + frameAdapter.items.get(position) + ".png");
        // A mutable ARGB_8888 copy, since Canvas can only draw into a mutable bitmap, and starting
        // from the source keeps earlier frames from piling up.
        borderBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // FILTER_BITMAP_FLAG smooths the frame as it is scaled to the photo.
        ToolResult.layer(new Canvas(borderBitmap), frame, new Paint(Paint.FILTER_BITMAP_FLAG));
        borderImage.setImageBitmap(borderBitmap);
    }
}
