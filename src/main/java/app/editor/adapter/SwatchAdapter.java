/*
 * Base for the colour swatch rows. It draws each colour string from EditorUtils.getColors as a
 * 36dp square and leaves the tap action to the subclass's onPick.
 */
package app.editor.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import utils.EditorUtils;

import java.util.List;

/** A row of colour swatches (the app's colour list); a tap hands the colour to onPick. */
abstract class SwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read once per adapter instance; each string must be a form Color.parseColor accepts, or
     * binding that row throws.
     */
    private final List<String> colors = EditorUtils.getColors();

    abstract void onPick(int color);

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        int size = EditorUtils.dpToPx(parent.getContext(), 36);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        // The margin is an eighth of the size, so 36dp at density 2 is 72px with 9px margins.
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        view.setLayoutParams(params);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int color = Color.parseColor(colors.get(position));
        holder.itemView.setBackgroundColor(color);
        // The parsed int is captured, so a tap hands it over without parsing again.
        holder.itemView.setOnClickListener(v -> onPick(color));
    }
}
