/*
 * Holds the photo editor's six adjustment layers and shows them as a selectable list. The
 * constructor builds the layers in a fixed order and gives each its position as filterIndex, so
 * resetFilterConfig emits one command per layer in that same order. A tap records
 * selectedPosition, repaints the list and hands the layer to the AdjustSelectionListener. Each
 * layer keeps its own intensity between selections.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.camera15.iphone15.phone.camera.R;
import listeners.AdjustSelectionListener;

/**
 * The adjust list. Layer i is piece i of the chain the preview runs, so the bar of the selected
 * layer sets that piece by its filterIndex.
 */
public final class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.Holder> {
    /**
     * The position in this list equals filterIndex and the piece's place in the chain, so
     * reordering entries changes which piece each bar sets.
     */
    public final List<AdjustmentLayer> items = new ArrayList<>();
    /**
     * Index of the highlighted row; it starts at 0, and resetFilterConfig sets it back to 0.
     */
    public int selectedPosition;
    private final AdjustSelectionListener listener;
    private final int textColor, selectedColor;

    public AdjustAdapter(Context context, AdjustSelectionListener listener) {
        this.listener = listener;
        textColor = ContextCompat.getColor(context, R.color.white);
        selectedColor = ContextCompat.getColor(context, R.color.mainColor);
        // Each call gives min, default and max. Contrast spans 0.5..1..1.6, so a default need not
        // sit at the midpoint of its range.
        add("Brightness", "@adjust brightness", -0.5f, 0f, 0.5f);
        add("Contrast", "@adjust contrast", 0.5f, 1f, 1.6f);
        add("Saturation", "@adjust saturation", 0f, 1f, 2f);
        add("Exposure", "@adjust exposure", -1f, 0f, 1f);
        add("Hue", "@adjust hue", -90f, 0f, 90f);
        add("Sharpen", "@adjust sharpen", -1f, 0f, 2f);
    }

    private void add(String name, String command, float min, float defaultValue, float max) {
        // items.size() before the add becomes filterIndex, so Brightness gets 0 and Sharpen gets
        // 5.
        items.add(new AdjustmentLayer(name, command, items.size(), min, defaultValue, max));
    }

    /**
     * Puts every layer back at its default (bar in the middle), selects the first and returns the
     * chain for the preview, one piece per layer in filterIndex order.
     */
    public String resetFilterConfig() {
        StringBuilder config = new StringBuilder();
        for (AdjustmentLayer layer : items) {
            layer.intensity = 0.5f;
            // Floats append with a decimal, so the chain begins "@adjust brightness 0.0 @adjust
            // contrast 1.0"; the trailing space is trimmed on return.
            config.append(layer.command).append(' ').append(layer.defaultValue).append(' ');
        }
        selectedPosition = 0;
        // Every row is rebound because the highlight and every intensity have changed.
        notifyDataSetChanged();
        return config.toString().trim();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) InflateHelper.inflate(parent, R.layout.item_adjust, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.label.setText(items.get(position).name);
        // Text colour is the only mark of the selected row.
        holder.label.setTextColor(position == selectedPosition ? selectedColor : textColor);
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView label;

        Holder(TextView label) {
            super(label);
            this.label = label;
            label.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getBindingAdapterPosition();
            // A tap that lands while the holder has no bound position is ignored.
            if (position != RecyclerView.NO_POSITION) {
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onAdjustSelected(items.get(position));
            }
        }
    }

    /**
     * One adjustment: the bar position intensity (0..1, 0.5 = default) maps to min..default..max.
     */
    public static final class AdjustmentLayer {
        public final String name, command;
        public final int filterIndex;
        public final float minValue, defaultValue, maxValue;
        /**
         * Starts at 0.5, the bar position that stands for defaultValue; resetFilterConfig restores
         * it.
         */
        public float intensity = 0.5f;

        AdjustmentLayer(String name, String command, int filterIndex, float minValue, float defaultValue, float maxValue) {
            this.name = name;
            this.command = command;
            this.filterIndex = filterIndex;
            this.minValue = minValue;
            this.defaultValue = defaultValue;
            this.maxValue = maxValue;
        }
    }
}
