/*
 * Lists overlay thumbnails numbered from 1 and marks the last tapped one. The row count comes from
 * bitmaps, and overlays is read at the same position, so both lists must line up. A tap sends that
 * overlay's config to the activity's editor view and moves its opacity bar to 100.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import java.util.ArrayList;
import java.util.List;

import app.camera15.iphone15.phone.camera.R;
import app.editor.adapter.InflateHelper;
import filters.OverlayUtils;

/** Thumbnails of one overlay list (paired by position with its beans); a tap previews that overlay at full opacity. */
public final class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.Holder> {
    private final List<Bitmap> bitmaps;
    private final PhotoEditorActivity activity;
    private final List<OverlayUtils.OverlayBean> overlays;
    private final int color;
    /**
     * -1 matches no row, so no marker shows until the first tap.
     */
    private int selectedPosition = -1;

    public OverlayAdapter(ArrayList<Bitmap> bitmaps, PhotoEditorActivity activity, Context context, List<OverlayUtils.OverlayBean> overlays) {
        this.bitmaps = bitmaps;
        this.activity = activity;
        this.overlays = overlays;
        // Resolved once and reused for every holder's title and marker background.
        color = ContextCompat.getColor(context, R.color.mainColor);
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(InflateHelper.inflate(parent, R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.image.setImageBitmap(bitmaps.get(position));
        // Titles are 1-based, so position 0 shows 1.
        holder.title.setText(String.valueOf(position + 1));
        holder.selected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView image;
        final TextView title;
        final View selected;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.round_image_view_filter_item);
            title = view.findViewById(R.id.textViewTitle);
            selected = view.findViewById(R.id.viewSelected);
            title.setBackgroundColor(color);
            selected.setBackgroundColor(color);
            // The spacer inside the item layout is hidden in every row of this list.
            view.findViewById(R.id.viewSpace).setVisibility(View.GONE);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getBindingAdapterPosition();
            // A click during a layout change can have no bound position; such a click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            // A new chain starts at full intensity, which the bar now shows.
            activity.photoEditorView.setFilterEffect(overlays.get(position).config);
            activity.overlayOpacitySeekBar.setProgress(100);
            // Rebinds all rows so the previous row's marker hides and the new one shows.
            notifyDataSetChanged();
        }
    }
}
