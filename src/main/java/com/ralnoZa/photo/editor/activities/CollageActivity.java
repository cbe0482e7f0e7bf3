/*
 * Builds a collage from up to nine photos named in the launching intent. loadPhotos decodes them
 * into photos, and CollageView picks the layout family for that count once it has a size. The
 * template row, the pattern row and the colour swatches then restyle the view. Touches go through
 * a CollageController that reports to CollageCallback, and select starts a CollageAnimator pulse
 * on one cell's matrix; applySelection and a new select stop it first. Saving renders the view
 * into a bitmap on the UI thread, writes it in SaveCollageTask and opens ShareActivity with the
 * file path.
 */
package com.ralnoZa.photo.editor.activities;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;
import app.editor.adapter.CollageIconAdapter;
import app.editor.callbacks.CollageAdsInitListener;
import app.editor.callbacks.CollageCloseListener;
import app.editor.callbacks.CollageDismissClickListener;
import app.editor.callbacks.PermissionResultActivity;
import app.effect.EffectHost;
import collage.CollageController;
import collage.ShapeLayout;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tiles.CollageLayout;
import tiles.EightCellLayout;
import tiles.FiveCellLayout;
import tiles.FourCellLayout;
import tiles.MaskShapes;
import tiles.MaskSpec;
import tiles.NineCellLayout;
import tiles.SevenCellLayout;
import tiles.ShapeSelector;
import tiles.SixCellLayout;
import tiles.ThreeCellLayout;
import tiles.TwoCellLayout;
import util.BitmapUtils;
import utils.FileSaver;

/** The collage screen: the picked photos laid out in one template of the family for their count. */
public class CollageActivity extends PermissionResultActivity {
    public static int REGION_COLLAGE_MODE;
    public static int currentIndex;
    /**
     * Caps how many decoded photos loadPhotos keeps, which matches the largest family,
     * NineCellLayout, that familyFor can return.
     */
    static final int MAX_PHOTOS = 9;
    /**
     * Size bound handed to BitmapUtils.decodeBitmap for every photo, so all cells work from photos
     * of a similar scale.
     */
    static final int PHOTO_SIDE = 1024;
    /**
     * One swatch is built per entry, in this order, each taking an equal share of the colour row.
     */
    static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xffe53935, 0xfffdd835, 0xff43a047, 0xff1e88e5, 0xff8e24aa};
    static final int[] PATTERNS = {R.drawable.collage_pattern_1, R.drawable.collage_pattern_2, R.drawable.collage_pattern_3};

    /**
     * Cell i of every template draws photos.get(i), so this order, taken from the intent, fixes
     * which photo lands in which cell.
     */
    public final ArrayList<Bitmap> photos = new ArrayList<>();
    public final EffectHost.EffectListener effectListener = new CollageSelectionListener(this);
    public CollageView collageView;
    public View templatePanel, backgroundPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        MobileAds.initialize(this, new CollageAdsInitListener());
        loadPhotos(getIntent());
        // Nothing decodable means no family can be chosen and applySelection would index into an
        // empty list, so the screen closes instead.
        if (photos.isEmpty()) {
            finish();
            return;
        }
        collageView = new CollageView(this);
        ((FrameLayout) findViewById(R.id.collage_frame)).addView(collageView);
        collageView.setOnTouchListener(new CollageController(collageView, new CollageCallback(collageView)));

        int normal = Color.TRANSPARENT;
        int selected = getColor(R.color.collage_selected);
        RecyclerView templates = findViewById(R.id.collage_templates);
        // The view has no size yet, so familyFor(1, 1) is built only to count its templates. It
        // depends on photos.size(), so this must come after loadPhotos: with 4 photos it is a
        // FourCellLayout, and there is one icon per selector.
        int[] icons = new int[collageView.familyFor(1, 1).selectors.size()];
        Arrays.fill(icons, R.drawable.collage_template);
        templates.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        templates.setAdapter(new CollageIconAdapter(icons, new CollageTemplateListener(this), normal, selected, false, true));
        RecyclerView patterns = findViewById(R.id.collage_patterns);
        patterns.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        patterns.setAdapter(new CollageIconAdapter(PATTERNS, this::applyPattern, normal, selected, true, true));
        LinearLayout colors = findViewById(R.id.collage_colors);
        CollageColorListener colorListener = new CollageColorListener(this);
        for (int color : COLORS) {
            View swatch = new View(this);
            swatch.setBackgroundColor(color);
            // Each swatch passes its colour value, not a position, through the same onIconSelected
            // callback the icon rows use.
            swatch.setOnClickListener(v -> colorListener.onIconSelected(color));
            // Width 0 with weight 1 makes all seven swatches share the row width equally.
            colors.addView(swatch, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // The template panel is the template RecyclerView itself, while the background panel is a
        // separate container.
        templatePanel = templates;
        backgroundPanel = findViewById(R.id.collage_background_panel);
        // The two tabs swap the same pair of panels in opposite directions.
        findViewById(R.id.collage_tab_layout).setOnClickListener(v -> showPanel(templatePanel, backgroundPanel));
        findViewById(R.id.collage_tab_background).setOnClickListener(v -> showPanel(backgroundPanel, templatePanel));
        findViewById(R.id.collage_save).setOnClickListener(v -> save());
    }

    /** Draws the collage into a bitmap, saves it and opens ShareActivity with its path, as the editor's save does. */
    void save() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing happens here on the UI thread, so the background task only receives a finished
        // bitmap and never touches the view.
        collageView.draw(new Canvas(bitmap));
        new SaveCollageTask().execute(bitmap);
    }

    final class SaveCollageTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            try {
                // The file name comes from the current time, year down to second, formatted with
                // an English locale so the digits stay the same whatever the device language.
                return FileSaver.saveBitmap(CollageActivity.this, bitmaps[0],
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date())).getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String path) {
            if (path == null) {
                Toast.makeText(getApplicationContext(), "Oop! Something went wrong", Toast.LENGTH_LONG).show();
            } else {
                startActivity(new Intent(CollageActivity.this, ShareActivity.class).putExtra("path", path));
            }
        }
    }

    /** Decodes the picked MediaStore ids (or the one photo path), at most nine; unreadable ones are left out. */
    void loadPhotos(Intent intent) {
        // When an id array is present, the single path extra is ignored; the path is used only
        // when no ids were sent.
        long[] ids = intent.getLongArrayExtra("photo_id_list");
        int[] orientations = intent.getIntArrayExtra("photo_orientation_list");
        String path = intent.getStringExtra("selected_image_path");
        ArrayList<Uri> uris = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
        } else if (path != null) {
            uris.add(Uri.fromFile(new File(path)));
        }
        // The limit counts decoded photos, not URIs, so failures let later URIs in. For example,
        // with 11 ids of which 2 fail to decode, the first 9 that decode are kept.
        for (int i = 0; i < uris.size() && photos.size() < MAX_PHOTOS; i++) {
            // Orientations pair with URIs by position; a missing array, or one shorter than the
            // URI list, gives 0.
            int orientation = orientations != null && i < orientations.length ? orientations[i] : 0;
            Bitmap photo = BitmapUtils.decodeBitmap(this, uris.get(i), orientation, PHOTO_SIDE);
            if (photo != null) photos.add(photo);
        }
    }

    /** A tapped pattern row reports its drawable: it tiles the background. */
    void applyPattern(int drawableRes) {
        // Created on first use; onDraw fills the background only when this paint exists.
        if (collageView.backgroundPaint == null) collageView.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap tile = BitmapFactory.decodeResource(getResources(), drawableRes);
        // An opaque colour makes the shader draw at full alpha, and it replaces any colour set
        // earlier on the same paint.
        collageView.backgroundPaint.setColor(Color.BLACK);
        // REPEAT on both axes tiles the drawable over the whole canvas, which drawPaint fills.
        collageView.backgroundPaint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        collageView.invalidate();
    }

    void showPanel(View show, View hide) {
        // Tapping the tab that is already open does nothing, so its slide-up animation is not
        // replayed.
        if (show.getVisibility() == View.VISIBLE) return;
        slideDown(hide);
        slideUp(show);
    }

    public void slideUp(View view) {
        // The view is made visible before the animation starts, so the slide-up is shown.
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        animation.setAnimationListener(new SlideUpListener());
        view.startAnimation(animation);
    }

    public void slideDown(View view) {
        view.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animation.setAnimationListener(new SlideDownListener());
        view.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; leaving goes through the dialog's discard
        // button.
        showExitDialog();
    }

    public void showExitDialog() {
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.textViewCancel).setOnClickListener(new CollageDismissClickListener(dialog));
        dialog.findViewById(R.id.textViewDiscard).setOnClickListener(new CollageCloseListener(this, dialog));
        dialog.show();
    }

    /** Draws photo i inside cell i of the chosen template, the template's overlap cell last. */
    public static final class CollageView extends View {
        public final CollageActivity outer;
        public final List<ShapeLayout> layouts = new ArrayList<>();
        /** The tapped cell that pulses, -1 for none. */
        public int selectedIndex = -1;
        /**
         * Pulse timing state, read by CollageAnimator. select resets animationStep to 0, and
         * stopPulse treats a value below totalSteps as a pulse still running.
         */
        public final Rect dirtyRect = new Rect();
        public long lastFrameTime;
        public int frameInterval = 16;
        public long frameDelay = 16;
        public int animationStep, baseOffset;
        public int halfwayStep = 6, totalSteps = 12;
        /**
         * This is the selected cell's own matrix, not a copy, so scaling it moves the drawn photo
         * directly; savedMatrix keeps its value from before the pulse.
         */
        public Matrix animationMatrix;
        public final Matrix savedMatrix = new Matrix();
        public Paint backgroundPaint;
        /**
         * Stays null until the first non-zero size, and is rebuilt at each new size.
         */
        public CollageLayout family;
        /**
         * Defaults to 0 and is reapplied after every size change, so the chosen template survives
         * a resize.
         */
        public int template;
        CollageAnimator pulse;
        final Paint photoPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        public CollageView(CollageActivity outer) {
            super(outer);
            this.outer = outer;
            // DST_IN keeps what is already drawn only where the source drawn with this paint is
            // opaque, so a mask drawn through maskPaint trims the photo under it to the mask's
            // shape.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }

        /** The family for the photo count: 1 masks, 2..9 the layouts of that many cells. */
        CollageLayout familyFor(int w, int h) {
            // A count of 0 would also fall to the default case, but onCreate finishes before that,
            // and MAX_PHOTOS keeps the count at 9 or below.
            switch (outer.photos.size()) {
                case 1: return new MaskShapes(w, h);
                case 2: return new TwoCellLayout(w, h);
                case 3: return new ThreeCellLayout(w, h);
                case 4: return new FourCellLayout(w, h);
                case 5: return new FiveCellLayout(w, h);
                case 6: return new SixCellLayout(w, h);
                case 7: return new SevenCellLayout(w, h);
                case 8: return new EightCellLayout(w, h);
                default: return new NineCellLayout(w, h);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A zero size is skipped. Each real resize rebuilds the family at the new size and
            // rebuilds the layouts, which also clears the tapped cell.
            if (w > 0 && h > 0) {
                family = familyFor(w, h);
                applySelection(template);
            }
        }

        /** Lays the same photos out in template index of the family. */
        public void applySelection(int index) {
            // Indices outside the family are ignored, and so is every call before the first
            // layout, while family is still null.
            if (family == null || index < 0 || index >= family.selectors.size()) return;
            // The pulse must stop before layouts is cleared, because stopPulse writes the saved
            // placement back into the old cell's matrix.
            stopPulse();
            template = index;
            ShapeSelector selector = family.selectors.get(index);
            layouts.clear();
            for (int i = 0; i < selector.shapes.size(); i++) {
                Bitmap mask = null;
                // Every entry is scanned for every cell, so if two specs name the same cell the
                // last one wins; a cell with no spec gets a null mask. Each entry is cast to
                // MaskSpec.
                for (Object entry : selector.entries) {
                    MaskSpec spec = (MaskSpec) entry;
                    if (spec.tileIndex == i) mask = BitmapFactory.decodeResource(getResources(), spec.maskRes);
                }
                // Shape i always takes photo i, so a template's shape count may not exceed the
                // number of photos.
                layouts.add(new ShapeLayout((PointF[]) selector.shapes.get(i), outer.photos.get(i), mask));
            }
            selectedIndex = -1;
            invalidate();
        }

        int topCell() {
            // The template's own selectedIndex names its overlap cell; onDraw and cellAt treat a
            // negative value as having none.
            return family == null ? -1 : family.selectors.get(template).selectedIndex;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (backgroundPaint != null) canvas.drawPaint(backgroundPaint);
            int top = topCell();
            for (int i = 0; i < layouts.size(); i++) {
                // The overlap cell is skipped here and drawn last, after the loop, so it covers
                // its neighbours.
                if (i != top) layouts.get(i).shapes[0].draw(canvas, photoPaint, maskPaint);
            }
            if (top >= 0) layouts.get(top).shapes[0].draw(canvas, photoPaint, maskPaint);
        }

        /** The cell drawn topmost at the point, or -1. */
        public int cellAt(float x, float y) {
            int top = topCell();
            // Hit-testing follows paint order in reverse: the overlap cell first, then from the
            // highest index down. For a point inside cells 1 and 3 with no overlap cell, 3 is
            // returned.
            if (top >= 0 && layouts.get(top).shapes[0].contains(x, y)) return top;
            for (int i = layouts.size() - 1; i >= 0; i--) {
                if (layouts.get(i).shapes[0].contains(x, y)) return i;
            }
            return -1;
        }

        /** Selects the cell and pulses its photo. */
        public void select(int index) {
            stopPulse();
            selectedIndex = index;
            animationMatrix = layouts.get(index).shapes[0].matrix;
            // Keeps the cell's placement from before the pulse, so stopPulse can restore it and
            // updateAnimationMatrix can scale from it.
            savedMatrix.set(animationMatrix);
            animationStep = 0;
            lastFrameTime = System.nanoTime();
            pulse = new CollageAnimator(this);
            // The first frame runs on the UI thread after this call returns.
            post(pulse);
        }

        void stopPulse() {
            // Only a pulse still running is undone. Setting animationStep to totalSteps makes a
            // second call do nothing.
            if (pulse != null && animationStep < totalSteps) {
                removeCallbacks(pulse);
                animationMatrix.set(savedMatrix);
                animationStep = totalSteps;
            }
        }

        /** Sets out to the saved placement scaled about the cell's centre, more for a larger value. */
        public void updateAnimationMatrix(int value, Matrix out) {
            RectF bounds = layouts.get(selectedIndex).shapes[0].bounds;
            // The value is a percentage: 10 gives a scale of 1.1. Because out restarts from
            // savedMatrix each frame, scales never build up, and the centre of the bounds stays
            // fixed.
            float scale = 1f + value / 100f;
            out.set(savedMatrix);
            out.postScale(scale, scale, bounds.centerX(), bounds.centerY());
        }
    }
}
