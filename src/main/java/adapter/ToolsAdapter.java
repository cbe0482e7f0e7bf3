/*
 * Renders a table of {state, label, icon} rows as a tool row and reports the tapped row's state
 * column to the listener. The public constructor uses the main tool table. The package-private one
 * lets a subclass such as EffectsAdapter supply another table with the same columns.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;
import listeners.ToolSelectionListener;
import state.States;

/** The editor's tool row: icon and label per tool; a tap reports the tool's state value. */
public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.Holder> {
    /** {state, label, icon} */
    private static final int[][] TOOLS = {
            {States.CROP, R.string.tool_crop, R.drawable.ic_tool_crop},
            {States.FILTER, R.string.tool_filter, R.drawable.ic_tool_filter},
            {States.ADJUST, R.string.tool_adjust, R.drawable.ic_tool_adjust},
            {States.OVERLAY, R.string.tool_overlay, R.drawable.ic_tool_overlay},
            {States.PAINT, R.string.tool_paint, R.drawable.ic_tool_paint},
            {States.TEXT, R.string.tool_text, R.drawable.ic_tool_text},
            {States.STICKER, R.string.tool_sticker, R.drawable.ic_tool_sticker},
            {States.RATIO, R.string.tool_ratio, R.drawable.ic_tool_ratio},
            {States.SQUARE, R.string.tool_square, R.drawable.ic_tool_square},
            {States.EFFECTS, R.string.tool_effects, R.drawable.ic_tool_effects}};

    private final ToolSelectionListener listener;
    /**
     * The table in use; its length is the item count, and it is only read after construction.
     */
    private final int[][] tools;

    public ToolsAdapter(Listener listener) {
        this(listener, TOOLS);
    }

    /**
     * Takes any ToolSelectionListener, which lets EffectsAdapter pass its own Listener type.
     */
    ToolsAdapter(ToolSelectionListener listener, int[][] tools) {
        this.listener = listener;
        this.tools = tools;
    }

    @Override
    public int getItemCount() {
        return tools.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Column 2 holds the drawable and column 1 the string resource.
        holder.icon.setImageResource(tools[position][2]);
        holder.label.setText(tools[position][1]);
    }

    /**
     * Adds no methods; it only narrows what the public constructor accepts.
     */
    public interface Listener extends ToolSelectionListener {
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView icon;
        final TextView label;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageViewTool);
            label = view.findViewById(R.id.textViewTool);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Reports column 0, so tapping the fourth row reports States.OVERLAY. Taps without
                // a bound position are ignored.
                listener.onToolSelected(tools[position][0]);
            }
        }
    }
}
