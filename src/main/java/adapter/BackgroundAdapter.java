/*
 * Shows a list of selectable thumbnails: a "none" icon at position 0, then one two-color
 * top-to-bottom gradient for each GRADIENTS row. A tap stores selectedPosition and rebinds every
 * item, so only the chosen frame gets the highlight color. The same tap sets that gradient on the
 * listener's frameWrapper and shows blurImageView only for position 0. The listener must be a
 * RatioFragment, because the click handler casts it.
 */
package adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ratio.RatioFragment;
import app.camera15.iphone15.phone.camera.R;

/** Gradient ("Degrade") backgrounds for the ratio frame; position 0 is "None", which shows the blurred photo again. */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    /**
     * Each row is a top and bottom color pair, and row i is drawn at adapter position i + 1.
     */
    static final String[][] GRADIENTS = {{"#FF512F", "#DD2476"}, {"#2193B0", "#6DD5ED"}, {"#11998E", "#38EF7D"},
            {"#FC4A1A", "#F7B733"}, {"#8E2DE2", "#4A00E0"}, {"#000000", "#434343"}, {"#FFFFFF", "#BDBDBD"}};
    final BackgroundListener listener;
    /**
     * Starts at 0, so the none item is highlighted before any tap.
     */
    int selectedPosition;

    public BackgroundAdapter(BackgroundListener listener) {
        this.listener = listener;
    }

    /**
     * Position must be 1 or more, since position 0 would index row -1 and throw. For example,
     * position 3 uses row 2.
     */
    static GradientDrawable gradient(int position) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(GRADIENTS[position - 1][0]), Color.parseColor(GRADIENTS[position - 1][1])});
    }

    @Override
    public int getItemCount() {
        // The extra slot holds the none item at position 0.
        return GRADIENTS.length + 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 48dp to pixels. At density 2.0 this gives 96 px, and the padding of 96/12 = 8
        // px leaves the frame's highlight visible around the thumbnail.
        int size = Math.round(48 * parent.getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setPadding(size / 12, size / 12, size / 12, size / 12);
        frame.addView(new ImageView(parent.getContext()), new FrameLayout.LayoutParams(size, size));
        return new Holder(frame);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView thumb = (ImageView) ((FrameLayout) holder.itemView).getChildAt(0);
        // Resource 0 clears an icon left over when a recycled holder last showed the none item.
        thumb.setImageResource(position == 0 ? R.drawable.none : 0);
        thumb.setBackground(position == 0 ? null : gradient(position));
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.color.mainColor : android.R.color.transparent);
    }

    public interface BackgroundListener {
    }

    public final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // Ignores clicks that arrive while the item has no bound position.
                if (position == RecyclerView.NO_POSITION) return;
                selectedPosition = position;
                // Refreshes every item, so the previous selection also loses its highlight.
                notifyDataSetChanged();
                // Like ColorAdapter, the listener is the ratio screen itself.
                RatioFragment fragment = (RatioFragment) listener;
                fragment.frameWrapper.setBackground(position == 0 ? null : gradient(position));
                fragment.blurImageView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            });
        }
    }
}
