/*
 * Draws each TextShadow on a row built from the font item layout and lets a tap apply that shadow.
 * select stores the index in the fragment's textStyle.shadowIndex and sets the same shadow on
 * previewText. It then rebinds every row so the border drawable follows selectedPosition.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ratio.TextEditorFragment;
import app.camera15.iphone15.phone.camera.R;

import java.util.List;

import model.TextData;

/** The text editor's shadow grid: sample text with each shadow; a tap gives the preview that shadow. */
public final class ShadowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Implemented by TextEditorFragment, which the adapter edits directly. */
    public interface ShadowSelectListener {
    }

    private final Context context;
    private final List<TextData.TextShadow> shadows;
    /**
     * This must be the TextEditorFragment, because select casts it; if it is left null, a tap only
     * moves the highlight.
     */
    public ShadowSelectListener listener;
    /**
     * Public and not range-checked; a value with no matching row highlights nothing.
     */
    public int selectedPosition;

    public ShadowAdapter(Context context, List<TextData.TextShadow> shadows) {
        this.context = context;
        this.shadows = shadows;
    }

    @Override
    public int getItemCount() {
        return shadows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextData.TextShadow shadow = shadows.get(position);
        TextView text = holder.itemView.findViewById(R.id.text_view_font_item);
        // Only the shadow is set per row; the text is never set here, so each row shows what the
        // layout holds.
        text.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
        holder.itemView.findViewById(R.id.constraint_layout_wrapper_font_item).setBackground(ContextCompat.getDrawable(context,
                position == selectedPosition ? R.drawable.border_black_view : R.drawable.border_view));
        // The click listener is set again on every bind and reads the position at tap time, so a
        // recycled row reports its current index.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedPosition = position;
        if (listener != null) {
            TextEditorFragment fragment = (TextEditorFragment) listener;
            TextData.TextShadow shadow = shadows.get(position);
            fragment.textStyle.shadowIndex = position;
            fragment.previewText.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
        }
        // Every row is redrawn, since the previous selection was overwritten above and not kept.
        notifyDataSetChanged();
    }
}
