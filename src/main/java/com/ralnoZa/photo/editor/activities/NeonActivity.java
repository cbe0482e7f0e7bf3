/*
 * Builds a neon edit. loadImage fits the static sourceBitmap into a working copy within 1024x1024
 * and starts a person cut-out task. Picking a neon item loads its back and front assets scaled to
 * that copy. Opacity, eraser and flip act on those layers, and the eraser's output returns through
 * the static erasedBitmap in onActivityResult. Saving composes the layers with the same opacity
 * and passes them to ToolResult.finish.
 */
package com.ralnoZa.photo.editor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.NeonAdsInitListener;
import app.editor.callbacks.NeonBackClickListener;
import app.editor.callbacks.NeonBitmapCallback;
import app.editor.callbacks.NeonEraserClickListener;
import app.editor.callbacks.NeonFirstTabClickListener;
import app.editor.callbacks.NeonFourthTabClickListener;
import app.editor.callbacks.NeonInitRunnable;
import app.editor.callbacks.NeonOpacitySeekListener;
import app.editor.callbacks.NeonProgressTimer;
import app.editor.callbacks.NeonSecondTabClickListener;
import app.editor.callbacks.NeonThirdTabClickListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import tasks.PersonCutoutTask;
import util.ImageFlipper;
import utils.ImageUtils;

/**
 * Neon: the person is cut out, and a neon shape is split into a back layer (behind the person) and a
 * front layer (in front). Layers from back to front: photo, back overlay, cut-out, front overlay.
 */
public class NeonActivity extends AppCompatActivity {
    /**
     * Static, set before this screen starts; loadImage does nothing while it is null.
     */
    public static Bitmap sourceBitmap;
    /** Written by the eraser (openFromNeon). */
    public static Bitmap erasedBitmap;
    /**
     * A static reference to this screen's back-layer view; onDestroy clears it so it no longer
     * refers to a view of a finished activity.
     */
    public static View backOverlay;

    /**
     * scaledBitmap is the working copy. The neon layers are scaled to its exact size, and compose
     * draws onto a copy of it.
     */
    public Bitmap scaledBitmap, baseBitmap, neonBack, neonFront;
    public int counter;
    public ImageView imageNeonView;
    public View frontOverlay;
    public SeekBar opacityBar;

    /**
     * Several of the fields below are aliases: each tab, icon, label and panel view is stored
     * under two names, and firstTab is the opacity bar itself.
     */
    public ToolTabs toolTabs;
    public View firstTab, secondTab, thirdTab;
    public NeonAdapter neonAdapter;
    public final ArrayList<String> fourthTabItems = new ArrayList<>();
    public ImageView firstIcon, secondIcon, thirdIcon, fourthIcon;
    public ImageView firstTabIcon, secondTabIcon, thirdTabIcon, fourthTabIcon;
    public TextView firstLabel, secondLabel, thirdLabel, fourthLabel;
    public TextView firstTabLabel, secondTabLabel, thirdTabLabel, fourthTabLabel;
    public View primaryPanel, secondaryPanel, optionsPanel, itemsPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neon);
        MobileAds.initialize(this, new NeonAdsInitListener());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        imageNeonView = findViewById(R.id.imageNeonView);
        opacityBar = findViewById(R.id.neonOpacity);
        opacityBar.setOnSeekBarChangeListener(new NeonOpacitySeekListener(this));
        firstTab = opacityBar;
        secondTab = findViewById(R.id.neonEraser);
        secondTab.setOnClickListener(new NeonEraserClickListener(this));
        thirdTab = findViewById(R.id.neonFlip);
        thirdTab.setOnClickListener(v -> flip());
        toolTabs = new ToolTabs(firstTab, secondTab, thirdTab);

        firstIcon = firstTabIcon = findViewById(R.id.neonTabIcon1);
        secondIcon = secondTabIcon = findViewById(R.id.neonTabIcon2);
        thirdIcon = thirdTabIcon = findViewById(R.id.neonTabIcon3);
        fourthIcon = fourthTabIcon = findViewById(R.id.neonTabIcon4);
        firstLabel = firstTabLabel = findViewById(R.id.neonTabLabel1);
        secondLabel = secondTabLabel = findViewById(R.id.neonTabLabel2);
        thirdLabel = thirdTabLabel = findViewById(R.id.neonTabLabel3);
        fourthLabel = fourthTabLabel = findViewById(R.id.neonTabLabel4);
        primaryPanel = optionsPanel = findViewById(R.id.neonOptions);
        secondaryPanel = itemsPanel = findViewById(R.id.neonItems);

        findViewById(R.id.neonTab1).setOnClickListener(new NeonFirstTabClickListener(this));
        findViewById(R.id.neonTab2).setOnClickListener(new NeonSecondTabClickListener(this));
        findViewById(R.id.neonTab3).setOnClickListener(new NeonThirdTabClickListener(this));
        View neonTab = findViewById(R.id.neonTab4);
        neonTab.setOnClickListener(new NeonFourthTabClickListener(this));
        findViewById(R.id.neonBack).setOnClickListener(new NeonBackClickListener(this));
        findViewById(R.id.neonSave).setOnClickListener(v -> ToolResult.finish(this, compose()));

        // Asset base names neon_1 to neon_3; each name maps to neon/<name>_back.png and
        // neon/<name>_front.png.
        for (int i = 1; i <= 3; i++) {
            fourthTabItems.add("neon_" + i);
        }
        neonAdapter = new NeonAdapter();
        RecyclerView list = (RecyclerView) itemsPanel;
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(neonAdapter);
        // Runs the fourth tab's click listener once, so the screen opens in the same state as
        // after tapping that tab.
        neonTab.performClick();

        // Posted so it runs once the view hierarchy has been laid out.
        imageNeonView.post(new NeonInitRunnable(this));
    }

    /** Init step: a working copy within 1024x1024, the progress bar and the person cut-out. */
    public static void loadImage(NeonActivity activity) {
        if (sourceBitmap == null) {
            return;
        }
        // Every later layer is sized from this copy, so the photo, the cut-out and both neon
        // layers share its dimensions.
        activity.scaledBitmap = ImageUtils.fitBitmap(sourceBitmap, 1024, 1024);
        ((ImageView) activity.findViewById(R.id.neonPhoto)).setImageBitmap(activity.scaledBitmap);
        ProgressBar progressBar = activity.findViewById(R.id.crop_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        new NeonProgressTimer(activity, progressBar).start();
        new PersonCutoutTask(new NeonBitmapCallback(activity), activity, progressBar).execute();
    }

    /** Shows neon item pos: its back and front layers, scaled to the photo so all layers line up. */
    public void selectNeon(int pos) {
        if (scaledBitmap == null) {
            return;
        }
        // For the name "neon_2", the assets read are neon/neon_2_back.png and
        // neon/neon_2_front.png.
        String name = "neon/" + neonAdapter.items.get(pos);
        int w = scaledBitmap.getWidth(), h = scaledBitmap.getHeight();
        // Both layers are stretched to exactly w by h, ignoring the asset's own aspect ratio, so
        // they line up pixel for pixel with the working copy.
        neonBack = Bitmap.createScaledBitmap(ImageUtils.loadAssetBitmap(this, name + "_back.png"), w, h, true);
        neonFront = Bitmap.createScaledBitmap(ImageUtils.loadAssetBitmap(this, name + "_front.png"), w, h, true);
        ImageView back = findViewById(R.id.neonBackImage), front = findViewById(R.id.neonFrontImage);
        back.setImageBitmap(neonBack);
        front.setImageBitmap(neonFront);
        backOverlay = back;
        frontOverlay = front;
        // The current opacity applies to both layers: progress 60 gives alpha 0.6.
        float alpha = opacityBar.getProgress() * 0.01f;
        back.setAlpha(alpha);
        front.setAlpha(alpha);
    }

    /** Mirrors the neon shape, as Drip's flip mirrors its style. */
    void flip() {
        if (neonBack == null) {
            return;
        }
        ImageView back = findViewById(R.id.neonBackImage), front = findViewById(R.id.neonFrontImage);
        // Both views are flipped the same way, so the back and front layers stay aligned with each
        // other.
        ImageFlipper.flip(back, 2);
        ImageFlipper.flip(front, 2);
        // The bitmaps are read back from the views so that compose saves the mirrored versions;
        // this needs each drawable to be a BitmapDrawable.
        neonBack = ((BitmapDrawable) back.getDrawable()).getBitmap();
        neonFront = ((BitmapDrawable) front.getDrawable()).getBitmap();
    }

    /** The layers as shown, at the size of the working copy; null until the cut-out exists. */
    Bitmap compose() {
        if (baseBitmap == null) {
            return null;
        }
        // A mutable copy keeps scaledBitmap unchanged for later saves.
        Bitmap out = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint glow = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Progress 0 to 100 maps to paint alpha 0 to 255: 60 becomes 153, the same opacity the
        // views show.
        glow.setAlpha(Math.round(opacityBar.getProgress() * 2.55f));
        // Drawing order sets the depth: the back layer sits under the cut-out and the front layer
        // over it.
        ToolResult.layer(canvas, neonBack, glow);
        ToolResult.layer(canvas, baseBitmap, null);
        ToolResult.layer(canvas, neonFront, glow);
        return out;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1024 that actually left an erased bitmap replaces
        // the cut-out.
        if (requestCode == 1024 && resultCode == RESULT_OK && erasedBitmap != null) {
            baseBitmap = erasedBitmap;
            // Cleared so a later return cannot reuse an old erase.
            erasedBitmap = null;
            imageNeonView.setImageBitmap(baseBitmap);
        }
    }

    @Override
    protected void onDestroy() {
        backOverlay = null;
        super.onDestroy();
    }

    /** The option pages of tabs 1-3: select shows one page and hides the others. */
    public static final class ToolTabs {
        private final View[] pages;

        ToolTabs(View... pages) {
            this.pages = pages;
        }

        public void select(View page) {
            for (View p : pages) {
                // Exactly one page stays visible; a view that is not one of the pages hides them
                // all.
                p.setVisibility(p == page ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** The neon shapes; thumbnails are the front layers. */
    public final class NeonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<String> items = new ArrayList<>();
        /**
         * Position of the highlighted item; -1 highlights none.
         */
        public int selected = -1;

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.findViewById(R.id.selectedBorder).setVisibility(position == selected ? View.VISIBLE : View.GONE);
            // Each thumbnail is the item's front-layer asset, loaded by its asset URI.
            Glide.with(NeonActivity.this).load("file:///android_asset/neon/" + items.get(position) + "_front.png")
                    .into((ImageView) holder.itemView.findViewById(R.id.imageViewItem));
            holder.itemView.setOnClickListener(v -> {
                // The holder's current position is read at click time, so it stays correct after
                // the list changes. refresh rebinds every row, which moves the border to the new
                // item.
                selected = holder.getAdapterPosition();
                refresh();
                selectNeon(selected);
            });
        }
    }
}
