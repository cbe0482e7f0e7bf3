/*
 * Lists font names, each row's text drawn in its own font and the selected row framed with a black
 * border. A tap records the position and, if a listener is set, casts it to TextEditorFragment. It
 * applies the font to the fragment's preview text and stores the font name and index in its text
 * style. Every row is then rebound to move the border.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.camera15.iphone15.phone.camera.R;

import app.camera.ratio.TextEditorFragment;

import utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public final class FontAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<String> fonts;
    public final LayoutInflater inflater;
    public int selectedPosition;
    /**
     * Null until the caller sets it; while null a tap only moves the border.
     */
    public FontSelectionListener listener;


    /**
     * The raw list is stored as List<String>, so every element must be a String or binding throws
     * ClassCastException.
     */
    public FontAdapter(Context context, ArrayList fonts) {
        this.selectedPosition = 0;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position. With
     * 30 fonts, 30 separate rows are inflated.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        String fontName = this.fonts.get(position);
        Context context = this.context;
        FontUtils.applyFont(context, fontViewHolder.textView, fontName);

        int backgroundResource;
        // The plain border is used for unselected rows and the black border for the selected one.
        if (this.selectedPosition != position) {
            backgroundResource = R.drawable.border_view;
        } else {
            backgroundResource = R.drawable.border_black_view;
        }

        Drawable background = ContextCompat.getDrawable(context, backgroundResource);
        fontViewHolder.wrapperLayout.setBackground(background);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(view);
    }

    public interface FontSelectionListener {
    }

    public final class FontViewHolder extends ViewHolder implements View.OnClickListener {
        public final TextView textView;
        public final ConstraintLayout wrapperLayout;

        public FontViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.text_view_font_item);
            this.wrapperLayout = view.findViewById(R.id.constraint_layout_wrapper_font_item);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            FontAdapter.this.selectedPosition = position;
            FontSelectionListener listener = FontAdapter.this.listener;
            if (listener != null) {
                TextEditorFragment editorFragment = (TextEditorFragment) listener;
                Context context = editorFragment.requireContext();
                TextView previewText = editorFragment.previewText;
                // The font comes from FontUtils.getFonts() by position and not from this.fonts. Both
                // lists must be in the same order for the preview to match the row that was tapped.
                List<String> fonts = FontUtils.getFonts();
                String font = fonts.get(position);
                FontUtils.applyFont(context, previewText, font);

                // Stores the name fetched by the same position from FontUtils.getFonts(), matching
                // the font applied above.
                editorFragment.textStyle.fontName = FontUtils.getFonts().get(position);

                // The index is stored together with the name.
                editorFragment.textStyle.fontIndex = position;
            }
            FontAdapter.this.notifyDataSetChanged();
        }
    }
}
