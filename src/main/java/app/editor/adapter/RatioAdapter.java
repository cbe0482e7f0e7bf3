/*
 * Shows the crop ratios as a row of text items and reports the tapped one as a CropRatio.
 * selectedPosition drives the highlight colour and can be set at construction. A tap moves it and
 * notifies both the old and the new row.
 */
package app.editor.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.camera15.iphone15.phone.camera.R;
import model.CropRatio;

/** Row of aspect ratios; the first entry, "Free", is sent as 10:10. A tap highlights the row and reports its ratio. */
public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.Holder> {
    /**
     * Each pair is width then height. Index 0 is the Free entry, the only one whose label differs
     * from its pair.
     */
    static final int[][] RATIOS = {{10, 10}, {1, 1}, {4, 5}, {5, 4}, {3, 4}, {4, 3}, {2, 3}, {3, 2}, {9, 16}, {16, 9}, {1, 2}, {2, 1}};
    public RatioListener ratioListener;
    int selectedPosition;

    public RatioAdapter() {
        this(0);
    }

    /**
     * Lets a screen open with a ratio already highlighted; an index outside RATIOS leaves no row
     * highlighted.
     */
    public RatioAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return RATIOS.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 14dp padding on every side, so density 2 gives 28px.
        int pad = Math.round(14 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        // Example: position 8 shows "9:16", while position 0 shows "Free" although its pair is
        // 10:10.
        view.setText(position == 0 ? "Free" : RATIOS[position][0] + ":" + RATIOS[position][1]);
        view.setTextColor(ContextCompat.getColor(view.getContext(), position == selectedPosition ? R.color.mainColor : R.color.iconColor));
    }

    public interface RatioListener {
        void onRatioSelected(CropRatio cropRatio);
    }

    public final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(position);
                // The listener is optional; with none set, a tap still moves the highlight.
                if (ratioListener != null) ratioListener.onRatioSelected(new CropRatio(RATIOS[position][0], RATIOS[position][1]));
            });
        }
    }
}
