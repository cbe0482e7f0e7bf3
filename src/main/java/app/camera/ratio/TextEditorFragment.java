/*
 * Full-screen dialog for typing a text item and styling it. It keeps one TextData, textStyle, as
 * shared state that its own click handler, the tab, seek-bar, checkbox and text-watcher listeners
 * and the adapters' callbacks read and write. onViewCreated builds a default TextData when none
 * was supplied, binds the views, wires the listeners and ends with updatePreview, which copies
 * textStyle onto previewText. The keyboard and colour buttons switch between typing in editText
 * and the style panel, and the style panel's controls are synced from textStyle on the way in.
 * Save passes textStyle to the EditCallback, or cancels when the text is empty, and then
 * dismisses.
 */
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.FontAdapter;
import app.editor.adapter.ShadowAdapter;
import app.editor.adapter.TextBackgroundAdapter;
import app.editor.adapter.TextColorAdapter;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.Editor.EditText;
import utils.EditorUtils;
import utils.FontUtils;

import java.util.ArrayList;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import model.TextData;
import util.ViewTint;

/**
 * Implements the four adapter listener interfaces. FontAdapter and ShadowAdapter reach this
 * fragment through their listener fields, and the colour and background adapters through their
 * constructors.
 */
public class TextEditorFragment extends DialogFragment
        implements View.OnClickListener, FontAdapter.FontSelectionListener, ShadowAdapter.ShadowSelectListener, TextColorAdapter.ColorSelectListener, TextBackgroundAdapter.BackgroundSelectListener {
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
    public TextView textOpacityLabel;
    public TextView backgroundLabel;
    public TextView radiusLabel;
    public TextView widthLabel;
    public TextView heightLabel;
    public ImageView saveButton;
    public ImageView keyboardButton;
    public CheckBox backgroundCheckBox;
    /**
     * Receives the result on save. Nothing shown here assigns it, so the caller must set it before
     * the save button is tapped, or onClick throws NullPointerException.
     */
    public EditCallback listener;
    public SeekBar textSizeSeekBar;
    public SeekBar textOpacitySeekBar;
    public ConstraintLayout toolsLayout;
    /**
     * Style state for the text being edited. A caller may assign it before the view is created to
     * edit existing text; otherwise onViewCreated fills in defaults. Every control reads from and
     * writes into this one object.
     */
    public TextData textStyle;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Window.requestFeature only works before the window's content is set, so it runs here,
        // before the inflated view is returned. Feature 1 is FEATURE_NO_TITLE and flag 1024 is
        // FLAG_FULLSCREEN.
        this.requireDialog().getWindow().requestFeature(1);
        this.requireDialog()
                .getWindow()
                .setFlags(1024, 1024);
        // attachToRoot is false because DialogFragment attaches the returned view to its dialog
        // itself.
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View decorView = this.requireDialog().getWindow().getDecorView();

        // Installed again on every resume; each call replaces any earlier insets listener on the
        // same decor view.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                View decor = TextEditorFragment.this.requireDialog()
                        .getWindow()
                        .getDecorView();
                // For example, insets of left 0, top 80, right 0, bottom 120 reach the decor as 0,
                // 0, 0, 120, so content may extend under the top area while still clearing the
                // bottom one.
                int left = insets.getSystemWindowInsetLeft();
                int right = insets.getSystemWindowInsetRight();
                int bottom = insets.getSystemWindowInsetBottom();

                // Keeps the side and bottom insets, drops the top one
                return ViewCompat.onApplyWindowInsets(decor, insets.replaceSystemWindowInsets(left, 0, right, bottom));
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog returns null when the fragment has no dialog; in that case the window setup is
        // skipped.
        if (dialog != null) {
            // Width and height of -1 are MATCH_PARENT, so the window covers the screen, and
            // ColorDrawable(0) is fully transparent, so only the inflated layout shows.
            dialog.getWindow()
                    .setLayout(-1, -1);
            Drawable background = new ColorDrawable(0);
            dialog.getWindow()
                    .setBackgroundDrawable(background);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RelativeLayout bgLayout;
        LinearLayout previewLayout;

        // Defaults are built only when no TextData was supplied; an existing textStyle is kept as
        // it is, including its text.
        if (this.textStyle == null) {
            TextData data = new TextData();
            data.textSize = 30;
            data.fontName = "36.ttf";

            // -1 is 0xFFFFFFFF, opaque white. An alpha of 255 is fully opaque, and alignment 4 is
            // View.TEXT_ALIGNMENT_CENTER. height is not set here and keeps TextData's own default.
            data.textColor = -1;
            data.textAlpha = 255;
            data.backgroundAlpha = 255;
            data.width = 12;
            data.shadowIndex = 0;
            data.backgroundEnabled = false;
            data.radius = 8;
            data.alignment = 4;
            // New text starts from the text and colour the caller put in the arguments.
            Bundle args = getArguments();
            // If the text key is absent, text comes back null; a missing colour key falls back to
            // the same white, -1.
            if (args != null) {
                data.text = args.getString("extra_input_text");
                data.textColor = args.getInt("extra_color_code", -1);
            }

            this.textStyle = data;
        }

        // Each lookup assumes fragment_text contains that id. A missing id leaves the field null,
        // and the first use of that field throws.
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
        this.textOpacityLabel = view.findViewById(R.id.seekbarColor);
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
        // Orientation 0 is horizontal, so both colour rows scroll sideways; each adapter gets this
        // fragment through its constructor as the select listener.
        colorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        colorRecycler.setAdapter(new TextColorAdapter(this));

        // Set up background recycler
        this.backgroundRecycler = view.findViewById(R.id.recycler_view_bg);
        backgroundRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        backgroundRecycler.setAdapter(new TextBackgroundAdapter(this));



        // Gives the custom EditText a reference back to this fragment.
        this.editText.setTextFragment(this);

        ArrayList<View> views = new ArrayList<>();
        views.add(this.keyboardButton);
        views.add(this.colorButton);
        views.add(this.saveButton);

        // The three toolbar buttons and the three alignment icons all route to this fragment's
        // onClick, which switches on the view id.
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
        // The style panel starts hidden, so the dialog opens in typing mode.
        this.fontChangeLayout
                .setVisibility(8);
        // This is set before WidthSeekListener is attached below, so the initial value does not
        // pass through that listener.
        this.widthSeekBar.setProgress(this.textStyle.width);
        Display display = this.requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);


        // "input_method" is Context.INPUT_METHOD_SERVICE.
        this.inputMethodManager = (InputMethodManager) this.requireActivity().getSystemService("input_method");
        this.editText.requestFocus();
        // editText starts at a fixed size of 20, centred and white, whatever textStyle says.
        // toggleSoftInput with 2 (SHOW_FORCED) then opens the keyboard for it.
        this.editText.setTextSize(20F);
        this.editText.setTextAlignment(4);
        this.editText.setTextColor(Color.parseColor("#ffffff"));
        this.inputMethodManager.toggleSoftInput(2, 0);

        // Both style grids use five columns. Each adapter's listener field points at this
        // fragment, so a tap on a font or a shadow reports back here.
        this.fontRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        fontAdapter = new FontAdapter(this.getContext(), FontUtils.getFonts());
        fontAdapter.listener = this;
        fontRecycler.setAdapter(fontAdapter);


        this.shadowRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        this.shadowAdapter = new ShadowAdapter(this.getContext(), TextData.getShadows());
        shadowAdapter.listener = this;
        shadowRecycler.setAdapter(this.shadowAdapter);

        TextEditorFragment textEditorFragment = this;

        // Each tab listener shows its own panel and hides the other three. The font and shadow
        // listeners then tint their own icon and label mainColor and the rest iconColor.
        view.findViewById(R.id.linearLayoutFont).setOnClickListener (new FontTabClickListener (textEditorFragment));
        view.findViewById(R.id.linearLayoutShadow).setOnClickListener (new ShadowTabClickListener (textEditorFragment));
        view.findViewById(R.id.linearLayoutSet).setOnClickListener   (new SetTabClickListener (textEditorFragment));
        view.findViewById(R.id.linearLayoutColor).setOnClickListener (new ColorTabClickListener (textEditorFragment));

        // Every style listener receives the fragment itself and works on its public fields and on
        // textStyle.
        this.textOpacitySeekBar.setOnSeekBarChangeListener (new TextOpacityListener (textEditorFragment));

        // The watcher is registered before updatePreview runs, so the editText.setText inside
        // updatePreview also reaches it.
        this.editText.addTextChangedListener (new PreviewTextWatcher (textEditorFragment));

        this.backgroundCheckBox.setOnCheckedChangeListener (new BackgroundCheckListener (textEditorFragment));

        this.widthSeekBar.setOnSeekBarChangeListener (new WidthSeekListener (textEditorFragment));

        this.heightSeekBar.setOnSeekBarChangeListener (new HeightSeekListener (textEditorFragment));

        this.backgroundOpacitySeekBar.setOnSeekBarChangeListener (new BackgroundOpacityListener (textEditorFragment));

        this.textSizeSeekBar.setOnSeekBarChangeListener (new TextSizeSeekListener (textEditorFragment));

        this.radiusSeekBar.setOnSeekBarChangeListener (new RadiusSeekListener (textEditorFragment));

        // A stored keyboard height above zero is applied to the tools bar through a post on the
        // main thread, so it runs after this method returns. With the default of -1, or with 0,
        // nothing is posted.
        if (this.requireContext().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1) > 0) {
            int heightOfKeyboard = this.getContext().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_keyboard", -1);
            (new Handler()).post(new PreviewMarginUpdater(this, heightOfKeyboard));
        }

        // Runs last, once every view and listener is in place, so textStyle is shown on
        // previewText and editText.
        this.updatePreview();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        // Alignment values are the View text-alignment constants: 2 is TEXT_START, 3 is TEXT_END
        // and 4 is CENTER.
        switch (view.getId()) {
            case R.id.imageViewAlignCenter:
                // Centre only takes over from start or end. If alignment is already 4, or holds
                // any other value, the icons stay as they are and the current alignment is just
                // reapplied.
                if (this.textStyle.alignment == 2 || this.textStyle.alignment == 3) {
                    this.textStyle.alignment = 4;

                    this.alignCenterIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center_select));
                    this.alignLeftIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left));
                    this.alignRightIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right));
                }

                this.previewText.setTextAlignment(this.textStyle.alignment);
                // The text is set once with a trailing space and then trimmed, so previewText ends
                // up trimmed and goes through setText twice after the alignment change.
                this.previewText.setText(this.previewText.getText().toString().trim() + " ");
                this.previewText.setText(this.previewText.getText().toString().trim());
                break;
            case R.id.imageViewAlignLeft:
                // Left follows the same pattern: from 3 or 4 it becomes 2, and only the left icon
                // gets the selected drawable.
                if (this.textStyle.alignment == 3 || this.textStyle.alignment == 4) {
                    this.textStyle.alignment = 2;

                    this.alignLeftIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left_select));
                    this.alignCenterIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center));
                    this.alignRightIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right));
                }

                this.previewText.setTextAlignment(this.textStyle.alignment);
                this.previewText.setText(this.previewText.getText().toString().trim() + " ");
                this.previewText.setText(this.previewText.getText().toString().trim());
                break;

            case R.id.imageViewAlignRight:
                // Right follows the same pattern: from 4 or 2 it becomes 3.
                if (this.textStyle.alignment == 4 || this.textStyle.alignment == 2) {
                    this.textStyle.alignment = 3;

                    this.alignLeftIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left));
                    this.alignCenterIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center));
                    this.alignRightIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right_select));
                }

                this.previewText.setTextAlignment(this.textStyle.alignment);
                this.previewText.setText(this.previewText.getText().toString().trim() + " ");
                this.previewText.setText(this.previewText.getText().toString().trim());
                break;

            case R.id.image_view_color:
                // Entering style mode: the keyboard button is tinted black and the colour button
                // mainColor, and the keyboard is hidden. editText is then made unfocusable and
                // gone so it cannot take input while the panel shows.
                ViewTint.tint(this, R.color.black, this.keyboardButton);
                ViewTint.tint(this, R.color.mainColor, this.colorButton);
                this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                this.fontChangeLayout.setVisibility(0);

                this.editText.setFocusable(false);
                this.editText.setFocusableInTouchMode(false);
                this.editText.setClickable(false);
                this.editText.setVisibility(8);


                // Alpha seek bars are inverted: progress is 255 minus alpha. An opaque alpha of
                // 255 shows as progress 0, and an alpha of 55 shows as 200.
                this.backgroundOpacitySeekBar.setProgress(255 - this.textStyle.backgroundAlpha);
                // These setProgress calls happen with the seek-bar listeners already attached, so
                // a changed value may call back into them with fromUser set to false.
                this.textSizeSeekBar.setProgress(this.textStyle.textSize);
                this.radiusSeekBar.setProgress(this.textStyle.radius);
                this.widthSeekBar.setProgress(this.textStyle.width);
                this.heightSeekBar.setProgress(this.textStyle.height);
                this.textOpacitySeekBar.setProgress(255 - this.textStyle.textAlpha);

                // The adapters get the stored selections, but no notify call follows, so a grid
                // shows the selection only when it next binds its items.
                this.shadowAdapter.selectedPosition = this.textStyle.shadowIndex;
                this.fontAdapter.selectedPosition = this.textStyle.fontIndex;

                // setChecked calls BackgroundCheckListener only when the checked state actually
                // changes.
                this.backgroundCheckBox.setChecked(this.textStyle.backgroundEnabled);
                this.backgroundCheckBox.setChecked(this.textStyle.backgroundEnabled);
                break;
            case R.id.image_view_keyboard:
                // Back to typing mode, the mirror of the colour case. It restores editText's
                // focusability and visibility, hides the style panel and forces the keyboard open
                // with SHOW_FORCED (2).
                ViewTint.tint(this, R.color.mainColor, this.keyboardButton);
                ViewTint.tint(this, R.color.black, this.colorButton);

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
                // Save reads textStyle.text, not editText, and treats null or empty text as a
                // cancel.
                String text = this.textStyle.text;

                if (text != null && text.length() != 0) {

                    // The preview's last measured size in pixels is stored in textStyle before it
                    // is handed over.
                    this.textStyle.textWidth = this.previewText.getMeasuredWidth();
                    this.textStyle.textHeight = this.previewText.getMeasuredHeight();
                    this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    // In both branches the keyboard is hidden, listener is called exactly once and
                    // the dialog is dismissed; listener must be non-null.
                    this.listener.onApply(this.textStyle);

                    this.dismiss();
                } else {
                    this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    this.listener.onCancel();

                    this.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies textStyle onto previewText and copies its text onto editText. It does not reset a
     * background, vertical padding or shader that an earlier call set when the style no longer
     * asks for one. applyBackground and applyTextColor handle the single-property updates.
     */
    @SuppressLint({"WrongConstant"})
    public final void updatePreview() {
        if (this.textStyle.backgroundEnabled) {
            int backgroundColor = this.textStyle.backgroundColor;
            // Three background steps run in order, each overwriting the last. First the solid
            // colour if it is non-zero, then that colour at backgroundAlpha if the alpha is below
            // 255, then a rounded GradientDrawable if radius is above 0. For example, colour
            // 0xFF0000FF with alpha 128 and radius 8 ends as a drawable filled with argb(128, 0,
            // 0, 255) and corners of dpToPx(8).
            if (backgroundColor != 0) {
                this.previewText.setBackgroundColor(backgroundColor);
            }

            int backgroundAlpha = this.textStyle.backgroundAlpha;
            if (backgroundAlpha < 255) {
                this.previewText.setBackgroundColor(Color.argb(backgroundAlpha, Color.red(this.textStyle.backgroundColor), Color.green(this.textStyle.backgroundColor), Color.blue(this.textStyle.backgroundColor)));
            }

            if (this.textStyle.radius > 0) {
                GradientDrawable drawable = new GradientDrawable();

                drawable.setCornerRadius(EditorUtils.dpToPx(this.requireContext(), this.textStyle.radius));

                drawable.setColor(Color.argb(this.textStyle.backgroundAlpha, Color.red(this.textStyle.backgroundColor), Color.green(this.textStyle.backgroundColor), Color.blue(this.textStyle.backgroundColor)));

                this.previewText.setBackground(drawable);
            }
        }

        if (this.textStyle.height > 0) {
            // height is used as raw pixels for the top and bottom padding. Syncing the height seek
            // bar here may call its listener.
            this.previewText.setPadding(this.previewText.getPaddingLeft(), this.textStyle.height, this.previewText.getPaddingRight(), this.textStyle.height);
            heightSeekBar.setProgress(textStyle.height);
        }

        int width = this.textStyle.width;

        if (width > 0) {
            // This left and right padding in raw pixels is replaced further down by the width
            // passed through dpToPx.
            this.previewText.setPadding(width, this.previewText.getPaddingTop(), this.textStyle.width, this.previewText.getPaddingBottom());
            widthSeekBar.setProgress(textStyle.width);
        }

        String text = this.textStyle.text;

        // With null text both views are left as they are. Non-null text is also written to
        // editText, which reaches PreviewTextWatcher.
        if (text != null) {
            this.previewText.setText(text);

            editText.setText(textStyle.text);
        }

        if (this.textStyle.shader != null) {
            // Layer type 1 is LAYER_TYPE_SOFTWARE; the shader is then set on the preview's paint
            // and fills the glyphs.
            this.previewText.setLayerType(1, null);
            this.previewText.getPaint().setShader(this.textStyle.shader);
        }

        int alignment = this.textStyle.alignment;

        // Only the stored alignment's icon is given its selected drawable; the other icons keep
        // whatever drawable they already had.
        if (alignment == 4) {
            this.alignCenterIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_center_select));
        } else if (alignment == 3) {
            this.alignRightIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_right_select));
        } else if (alignment == 2) {
            this.alignLeftIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_format_align_left_select));
        }

        // Always runs and sets both the left and the right padding to dpToPx(width). With width 12
        // both sides get dpToPx(12), and with width 0 they get dpToPx(0).
        this.previewText.setPadding(EditorUtils.dpToPx(getContext(), this.textStyle.width),
                this.previewText.getPaddingTop(),
                EditorUtils.dpToPx(getContext(), this.textStyle.width),
                this.previewText.getPaddingBottom());


        // This uses textColor with its own alpha byte; textAlpha is applied only by
        // applyTextColor. setTextSize(float) takes sp, so a textSize of 30 is 30sp.
        previewText.setTextColor(textStyle.textColor);
        previewText.setTextAlignment(this.textStyle.alignment);
        previewText.setTextSize(this.textStyle.textSize);

        // FontUtils.applyFont receives the font file name stored in textStyle.
        FontUtils.applyFont(this.getContext(), previewText, this.textStyle.fontName);
        previewText.invalidate();
    }

    /** Shows the preview text in textStyle's colour at textAlpha. */
    public final void applyTextColor() {
        int color = this.textStyle.textColor;
        // Only the red, green and blue of textColor are kept. For example, white (-1) with a
        // textAlpha of 128 becomes 0x80FFFFFF.
        this.previewText.setTextColor(Color.argb(this.textStyle.textAlpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /** Shows textStyle's background (colour at backgroundAlpha, rounded by radius dp), or none while it is off. */
    public final void applyBackground() {
        // Unlike updatePreview, a disabled background here clears the preview's background to
        // transparent.
        if (!this.textStyle.backgroundEnabled) {
            this.previewText.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        int color = this.textStyle.backgroundColor;
        GradientDrawable drawable = new GradientDrawable();
        // A GradientDrawable is built even for radius 0, in which case its corners are square.
        drawable.setCornerRadius(EditorUtils.dpToPx(this.requireContext(), this.textStyle.radius));
        drawable.setColor(Color.argb(this.textStyle.backgroundAlpha, Color.red(color), Color.green(color), Color.blue(color)));
        this.previewText.setBackground(drawable);
    }

    /**
     * Result callback for the editor. onApply gets textStyle after save with non-empty text;
     * onCancel is called when save is tapped with null or empty text.
     */
    public interface EditCallback {
        void onApply(TextData textData);

        void onCancel();
    }
}
