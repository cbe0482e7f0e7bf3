package app.camera.ratio;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.BackgroundAdapter2;
import app.editor.adapter.ColorAdapter2;
import app.editor.adapter.FontAdapter;
import app.editor.adapter.ShadowAdapter;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.Editor.EditText;
import com.bumptech.glide.manager.g_2;
import com.onesignal.k2_2;

import java.util.ArrayList;

import m0.c1_2;
import m0.i0_2;

import model.TextData;
import util.ViewTint;

/**
 * Full-screen dialog for editing a text style. Every edit is written into textStyle, and on save
 * the whole object goes to listener. If textStyle is still null when the view is created, defaults
 * are filled in.
 */
public class TextEditorFragment extends DialogFragment
        implements View.OnClickListener, FontAdapter.FontSelectionListener, ShadowAdapter.ShadowSelectListener, ColorAdapter2.ColorSelectListener, BackgroundAdapter2.BackgroundSelectListener {
    public static final int DEFAULT_FLAGS;

    public SeekBar radiusSeekBar;
    public SeekBar heightSeekBar;
    public SeekBar backgroundOpacitySeekBar;
    public SeekBar widthSeekBar;
    public ImageView colorButton;
    public TextView fontLabel;
    public TextView colorLabel;
    public TextView setLabel;
    public TextView shadowLabel;
    public ImageView fontIcon;
    public ImageView colorIcon;
    public ImageView setIcon;
    public ImageView shadowIcon;
    public LinearLayout fontChangeLayout;
    public ImageView alignLeftIcon;
    public ImageView alignCenterIcon;
    public ImageView alignRightIcon;
    public LinearLayout colorsLayout;
    public LinearLayout adjustLayout;
    public RecyclerView colorRecycler;
    public RecyclerView backgroundRecycler;
    public FontAdapter fontAdapter;
    public ShadowAdapter shadowAdapter;
    public RecyclerView fontRecycler;
    public RecyclerView shadowRecycler;
    public EditText editText;
    public InputMethodManager inputMethodManager;
    public TextView previewText;
    public TextView sizeLabel;
    public TextView colorValueLabel;
    public TextView backgroundLabel;
    public TextView radiusLabel;
    public TextView widthLabel;
    public TextView heightLabel;
    public ImageView saveButton;
    public ImageView keyboardButton;
    public CheckBox backgroundCheckBox;
    public EditCallback listener;
    public SeekBar textSizeSeekBar;
    public SeekBar textOpacitySeekBar;
    public ConstraintLayout toolsLayout;
    public TextData textStyle;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void I(Bundle bundle) {
        this.T = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Window features have to be requested before the window gets content, so this comes
        // before the inflate. 1 is Window.FEATURE_NO_TITLE and 1024 is
        // WindowManager.LayoutParams.FLAG_FULLSCREEN.
        this.t0.getWindow().requestFeature(1);
        this.t0
                .getWindow()
                .setFlags(1024, 1024);
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        return view;
    }

    @Override
    public final void T() {
        this.T = true;
        View decorView = this.t0.getWindow().getDecorView();

        i0_2.i_2.u(decorView, new m0.y() {
            @Override
            public final c1_2 a(View view, c1_2 insets) {
                View decor = TextEditorFragment.this.t0
                        .getWindow()
                        .getDecorView();
                int left = insets.b();
                int right = insets.c();
                int bottom = insets.a();

                // Keeps the side and bottom insets, drops the top one
                return i0_2.i(decor, insets.a.l(left, 0, right, bottom));
            }
        });
    }

    @Override
    public final void V() {
        super.V();
        Dialog dialog = this.t0;
        if (dialog != null) {
            // -1 is MATCH_PARENT for both sides, so the dialog fills the screen. The transparent
            // ColorDrawable(0) replaces the default dialog frame.
            dialog.getWindow()
                    .setLayout(-1, -1);
            Drawable background = new ColorDrawable(0);
            dialog.getWindow()
                    .setBackgroundDrawable(background);
        }
    }

    @Override
    public final void X(View view) {
        RelativeLayout bgLayout;
        LinearLayout previewLayout;

        // Defaults apply only when no style was set before the view is created. -1 is opaque white
        // (0xFFFFFFFF), alpha 255 is fully opaque, and alignment 4 is View.TEXT_ALIGNMENT_CENTER.
        if (this.textStyle == null) {
            TextData data = new TextData();
            data.textSize = 30;
            data.fontName = "36.ttf";

            data.textColor = -1;
            data.textAlpha = 255;
            data.backgroundAlpha = 255;
            data.width = 12;
            data.shadowIndex = 0;
            data.backgroundEnabled = false;
            data.radius = 8;
            data.alignment = 4;

            this.textStyle = data;
        }

        this.editText = (EditText) view.findViewById(R.id.add_text_edit_text);
        this.keyboardButton = (ImageView) view.findViewById(R.id.image_view_keyboard);
        this.colorButton = (ImageView) view.findViewById(R.id.image_view_color);
        this.alignLeftIcon = (ImageView) view.findViewById(R.id.imageViewAlignLeft);
        this.alignCenterIcon = (ImageView) view.findViewById(R.id.imageViewAlignCenter);
        this.alignRightIcon = (ImageView) view.findViewById(R.id.imageViewAlignRight);
        this.fontLabel = (TextView) view.findViewById(R.id.textViewFont);
        this.colorLabel = (TextView) view.findViewById(R.id.textViewColor);
        this.setLabel = (TextView) view.findViewById(R.id.textViewSet);
        this.shadowLabel = (TextView) view.findViewById(R.id.textViewShadow);
        this.fontIcon = (ImageView) view.findViewById(R.id.imageViewFont);
        this.colorIcon = (ImageView) view.findViewById(R.id.imageViewColor);
        this.setIcon = (ImageView) view.findViewById(R.id.imageViewSet);
        this.shadowIcon = (ImageView) view.findViewById(R.id.imageViewShadow);

        // Rest of the findViewById calls
        bgLayout = (RelativeLayout) view.findViewById(R.id.relativeLayoutBg);
        this.sizeLabel = view.findViewById(R.id.seekbarSize);
        this.colorValueLabel = view.findViewById(R.id.seekbarColor);
        this.backgroundLabel = view.findViewById(R.id.seekbarBackground);
        this.radiusLabel = view.findViewById(R.id.seekbarRadius);
        this.widthLabel = view.findViewById(R.id.seekbarWith);
        this.heightLabel = view.findViewById(R.id.seekbarHeight);
        this.saveButton = view.findViewById(R.id.image_view_save_change);
        this.fontChangeLayout = view.findViewById(R.id.scroll_view_change_font_layout);
        this.toolsLayout = view.findViewById(R.id.linear_layout_edit_text_tools);
        this.fontRecycler = view.findViewById(R.id.recycler_view_fonts);
        this.shadowRecycler = view.findViewById(R.id.recycler_view_shadow);
        this.textOpacitySeekBar = view.findViewById(R.id.seekbar_text_opacity);
        this.previewText = view.findViewById(R.id.text_view_preview_effect);
        previewLayout = view.findViewById(R.id.linear_layout_preview);
        this.backgroundCheckBox = view.findViewById(R.id.checkbox_background);
        this.widthSeekBar = view.findViewById(R.id.seekbar_width);
        this.heightSeekBar = view.findViewById(R.id.seekbar_height);
        this.backgroundOpacitySeekBar = view.findViewById(R.id.seekbar_background_opacity);
        this.textSizeSeekBar = view.findViewById(R.id.seekbar_text_size);
        this.radiusSeekBar = view.findViewById(R.id.seekbar_radius);
        this.colorsLayout = view.findViewById(R.id.linLayoutColors);
        this.adjustLayout = view.findViewById(R.id.linearLayoutAdjust);

        // Set up color recycler
        this.colorRecycler = view.findViewById(R.id.recycler_view_color);
        t();
        colorRecycler.setLayoutManager(new LinearLayoutManager(0));
        x();
        colorRecycler.setAdapter(new ColorAdapter2(this));

        // Set up background recycler
        this.backgroundRecycler = view.findViewById(R.id.recycler_view_bg);
        t();
        backgroundRecycler.setLayoutManager(new LinearLayoutManager(0));
        x();
        backgroundRecycler.setAdapter(new BackgroundAdapter2(this));



        this.editText.setTextFragment(this);

        ArrayList<View> views = new ArrayList<>();
        views.add(this.keyboardButton);
        views.add(this.colorButton);
        views.add(this.saveButton);

        this.keyboardButton
                .setOnClickListener(this);
        this.colorButton
                .setOnClickListener(this);
        this.saveButton
                .setOnClickListener(this);
        this.alignLeftIcon
                .setOnClickListener(this);
        this.alignCenterIcon
                .setOnClickListener(this);
        this.alignRightIcon
                .setOnClickListener(this);
        // 8 is View.GONE. The font, shadow, set and color panels stay hidden until the color
        // button is tapped.
        this.fontChangeLayout
                .setVisibility(8);
        this.widthSeekBar.setProgress(this.textStyle.width);
        Display display = this.t().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);


        // Focus comes before toggleSoftInput, so the keyboard opens on editText. 2 is
        // InputMethodManager.SHOW_FORCED.
        this.inputMethodManager = (InputMethodManager) this.t().getSystemService("input_method");
        this.editText.requestFocus();
        this.editText.setTextSize(20F);
        this.editText.setTextAlignment(4);
        this.editText.setTextColor(Color.parseColor("#ffffff"));
        this.inputMethodManager.toggleSoftInput(2, 0);

        x();
        this.fontRecycler.setLayoutManager(new GridLayoutManager(5));
        fontAdapter = new FontAdapter(this.x(), g_2.e());
        fontAdapter.listener = this;
        fontRecycler.setAdapter(fontAdapter);


        x();
        this.shadowRecycler.setLayoutManager(new GridLayoutManager(5));
        this.shadowAdapter = new ShadowAdapter(this.x(), TextData.getShadows());
        shadowAdapter.listener = this;
        shadowRecycler.setAdapter(this.shadowAdapter);

        TextEditorFragment textEditorFragment = this;

        view.findViewById(R.id.linearLayoutFont).setOnClickListener (new FontTabClickListener (textEditorFragment));
        view.findViewById(R.id.linearLayoutShadow).setOnClickListener (new ShadowTabClickListener (textEditorFragment));
        view.findViewById(R.id.linearLayoutSet).setOnClickListener   (new SetTabClickListener (textEditorFragment));
        view.findViewById(R.id.linearLayoutColor).setOnClickListener (new ColorTabClickListener (textEditorFragment));

        this.textOpacitySeekBar.setOnSeekBarChangeListener (new TextOpacityListener (textEditorFragment));

        this.editText.addTextChangedListener (new PreviewTextWatcher (textEditorFragment));

        this.backgroundCheckBox.setOnCheckedChangeListener (new BackgroundCheckListener (textEditorFragment));

        this.widthSeekBar.setOnSeekBarChangeListener (new WidthSeekListener (textEditorFragment));

        this.heightSeekBar.setOnSeekBarChangeListener (new HeightSeekListener (textEditorFragment));

        this.backgroundOpacitySeekBar.setOnSeekBarChangeListener (new BackgroundOpacityListener (textEditorFragment));

        this.textSizeSeekBar.setOnSeekBarChangeListener (new TextSizeSeekListener (textEditorFragment));

        this.radiusSeekBar.setOnSeekBarChangeListener (new RadiusSeekListener (textEditorFragment));

        // The stored height is read only when it is positive, and -1 means nothing was saved.
        // Posting through a Handler applies the margin after this method returns, not during view
        // setup.
        if (this.f0().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1) > 0) {
            int heightOfKeyboard = this.x().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1);
            (new Handler()).post(new PreviewMarginUpdater(this, heightOfKeyboard));
        }

        // Runs after all listeners are attached, so the preview and seek bars start from
        // textStyle.
        this.updatePreview();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewAlignCenter:
                // State and icons change only when moving from another alignment. Tapping the
                // active one again just reapplies it to the preview.
                if (this.textStyle.alignment == 2 || this.textStyle.alignment == 3) {
                    this.textStyle.alignment = 4;

                    this.alignCenterIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_center_select));
                    this.alignLeftIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_left));
                    this.alignRightIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_right));
                }

                this.previewText.setTextAlignment(this.textStyle.alignment);
                // The text is set twice, first with an extra space and then trimmed, so the
                // content changes on each call. This also strips leading and trailing whitespace
                // from the preview text.
                this.previewText.setText(this.previewText.getText().toString().trim() + " ");
                this.previewText.setText(this.previewText.getText().toString().trim());
                break;
            case R.id.imageViewAlignLeft:
                // Left is View.TEXT_ALIGNMENT_TEXT_START (2). Right further down is TEXT_END (3).
                if (this.textStyle.alignment == 3 || this.textStyle.alignment == 4) {
                    this.textStyle.alignment = 2;

                    this.alignLeftIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_left_select));
                    this.alignCenterIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_center));
                    this.alignRightIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_right));
                }

                this.previewText.setTextAlignment(this.textStyle.alignment);
                this.previewText.setText(this.previewText.getText().toString().trim() + " ");
                this.previewText.setText(this.previewText.getText().toString().trim());
                break;

            case R.id.imageViewAlignRight:
                if (this.textStyle.alignment == 4 || this.textStyle.alignment == 2) {
                    this.textStyle.alignment = 3;

                    this.alignLeftIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_left));
                    this.alignCenterIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_center));
                    this.alignRightIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_right_select));
                }

                this.previewText.setTextAlignment(this.textStyle.alignment);
                this.previewText.setText(this.previewText.getText().toString().trim() + " ");
                this.previewText.setText(this.previewText.getText().toString().trim());
                break;

            case R.id.image_view_color:
                ViewTint.tint(this, R.color.black, this.keyboardButton);
                ViewTint.tint(this, R.color.mainColor, this.colorButton);
                this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                this.fontChangeLayout.setVisibility(0);

                // The editor is made non-focusable and hidden while the style panels are shown.
                // The keyboard button reverses every one of these steps.
                this.editText.setFocusable(false);
                this.editText.setFocusableInTouchMode(false);
                this.editText.setClickable(false);
                this.editText.setVisibility(8);


                // Opacity seek bars store the inverse of alpha, so progress 0 means fully opaque.
                // For example, backgroundAlpha 200 becomes progress 55. Any seek bar listener has
                // to apply the same inversion.
                this.backgroundOpacitySeekBar.setProgress(255 - this.textStyle.backgroundAlpha);
                this.textSizeSeekBar.setProgress(this.textStyle.textSize);
                this.radiusSeekBar.setProgress(this.textStyle.radius);
                this.widthSeekBar.setProgress(this.textStyle.width);
                this.heightSeekBar.setProgress(this.textStyle.height);
                this.textOpacitySeekBar.setProgress(255 - this.textStyle.textAlpha);

                int selectedIndex = this.shadowAdapter.selectedPosition = this.textStyle.shadowIndex;
                this.fontAdapter.selectedPosition = selectedIndex;

                this.backgroundCheckBox.setChecked(this.textStyle.backgroundEnabled);
                this.backgroundCheckBox.setChecked(this.textStyle.backgroundEnabled);
                break;
            case R.id.image_view_keyboard:
                ViewTint.tint(this, R.color.mainColor, this.keyboardButton);
                ViewTint.tint(this, R.color.black, this.colorButton);

                // Focusability has to be restored before requestFocus, because a non-focusable
                // view cannot take focus.
                this.editText.setFocusable(true);
                this.editText.setFocusableInTouchMode(true);
                this.editText.setClickable(true);
                this.editText.setVisibility(0);
                this.editText.requestFocus();


                this.fontChangeLayout.setVisibility(View.GONE);

                this.toolsLayout.invalidate();
                this.inputMethodManager.toggleSoftInput(2, 0);
                break;
            case R.id.image_view_save_change:
                // Null or empty text cancels instead of applying. listener must be assigned before
                // save is tapped, or either branch throws.
                String text = this.textStyle.text;

                if (text != null && text.length() != 0) {

                    // The size is read from the preview as it was last measured, before the dialog
                    // is dismissed.
                    this.textStyle.textWidth = this.previewText.getMeasuredWidth();
                    this.textStyle.textHeight = this.previewText.getMeasuredHeight();
                    this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    this.listener.onApply(this.textStyle);

                    this.l0(false, false);
                } else {
                    this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    this.listener.onCancel();

                    this.l0(false, false);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint({"WrongConstant"})
    public final void updatePreview() {
        // Background colour, alpha and radius are used only while backgroundEnabled is true. Each
        // later step replaces the background set by an earlier one, so the rounded drawable wins
        // whenever radius > 0.
        if (this.textStyle.backgroundEnabled) {
            int backgroundColor = this.textStyle.backgroundColor;
            if (backgroundColor != 0) {
                this.previewText.setBackgroundColor(backgroundColor);
            }

            // A backgroundColor of 0 still gets a background here. Its RGB is 0, so alpha 128
            // gives argb(128,0,0,0), a translucent black. With color 0xFF336699 and alpha 128, the
            // result is argb(128,0x33,0x66,0x99).
            int backgroundAlpha = this.textStyle.backgroundAlpha;
            if (backgroundAlpha < 255) {
                this.previewText.setBackgroundColor(Color.argb(backgroundAlpha, Color.red(this.textStyle.backgroundColor), Color.green(this.textStyle.backgroundColor), Color.blue(this.textStyle.backgroundColor)));
            }

            if (this.textStyle.radius > 0) {
                GradientDrawable drawable = new GradientDrawable();

                drawable.setCornerRadius(k2_2.c(this.f0(), this.textStyle.radius));

                drawable.setColor(Color.argb(this.textStyle.backgroundAlpha, Color.red(this.textStyle.backgroundColor), Color.green(this.textStyle.backgroundColor), Color.blue(this.textStyle.backgroundColor)));

                this.previewText.setBackground(drawable);
            }
        }

        if (this.textStyle.height > 0) {
            // height is used directly in pixels as top and bottom padding. A value of 0 leaves the
            // current vertical padding as it is.
            this.previewText.setPadding(this.previewText.getPaddingLeft(), this.textStyle.height, this.previewText.getPaddingRight(), this.textStyle.height);
            heightSeekBar.setProgress(textStyle.height);
        }

        int width = this.textStyle.width;

        if (width > 0) {
            this.previewText.setPadding(width, this.previewText.getPaddingTop(), this.textStyle.width, this.previewText.getPaddingBottom());
            widthSeekBar.setProgress(textStyle.width);
        }

        String text = this.textStyle.text;

        // With null text, both the preview and the editor keep their current content.
        if (text != null) {
            this.previewText.setText(text);

            editText.setText(textStyle.text);
        }

        if (this.textStyle.shader != null) {
            // 1 is View.LAYER_TYPE_SOFTWARE. When shader is null, nothing here clears a shader set
            // earlier on the paint.
            this.previewText.setLayerType(1, null);
            this.previewText.getPaint().setShader(this.textStyle.shader);
        }

        int alignment = this.textStyle.alignment;

        if (alignment == 4) {
            this.alignCenterIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_center_select));
        } else if (alignment == 3) {
            this.alignRightIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_right));
        } else if (alignment == 2) {
            this.alignLeftIcon.setImageDrawable(c0.a_2.c_2.b(this.x(), R.drawable.ic_format_align_left));
        }

        // This always runs and replaces the horizontal padding set from width above, including
        // when width is 0.
        this.previewText.setPadding(k2_2.c(x(), this.textStyle.width),
                this.previewText.getPaddingTop(),
                k2_2.c(x(), this.textStyle.width),
                this.previewText.getPaddingBottom());


        previewText.setTextColor(textStyle.textColor);
        previewText.setTextAlignment(this.textStyle.alignment);
        // TextView.setTextSize(float) reads the value in sp. The default of 30 is 30sp.
        previewText.setTextSize(this.textStyle.textSize);

        g_2.f(this.x(), previewText, this.textStyle.fontName);
        previewText.invalidate();
    }

    /**
     * Called on save. onApply receives the edited style when its text is non-empty; otherwise
     * onCancel is called. The dialog is dismissed in both cases.
     */
    public interface EditCallback {
        void onApply(TextData textData);

        void onCancel();
    }
}
