/*
 * Shows filter previews, pairing bitmaps[i] with filterItems[i] for the title, color and spacer.
 * The count comes from bitmaps, so filterItems must have at least as many entries. A tap records
 * the position, casts the host to PhotoEditorActivity, and applies that item's config string as
 * the filter effect. It then resets the seek bar to 50 and the intensity to 0.5, or to 0.7 on the
 * GL surface when editorState is 15. Finally it rebinds every row so only the selected one shows
 * its marker.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;
import com.github.siyamed.shapeimageview.RoundedImageView;
import utils.EditorUtils;

import java.util.ArrayList;
import java.util.List;

import filters.FilterUtils.FilterBean;
import listeners.EditorHost;

public final class FilterAdapter extends RecyclerView.Adapter {
    public final List<Bitmap> bitmaps;
    public final List<FilterBean> filterItems;
    public final EditorHost activity;
    /**
     * Starts at 0, so the first filter is marked before any tap.
     */
    public int selectedPosition;

    /**
     * The host is stored as an EditorHost, but the click handler casts it back to
     * PhotoEditorActivity.
     */
    public FilterAdapter(ArrayList bitmapList, PhotoEditorActivity host, Context context, List filterItems) {
        this.selectedPosition = 0;
        this.activity = host;
        this.bitmaps = bitmapList;
        this.filterItems = filterItems;
        EditorUtils.dpToPx(context, 5);
    }

    @Override
    public final int getItemCount() {
        return this.bitmaps.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        Bitmap bitmap = this.bitmaps.get(position);
        filterViewHolder.imageView.setImageBitmap(bitmap);

        filterViewHolder.titleView.setText(this.filterItems.get(position).title);
        // The same color fills the title background and the selection marker.
        filterViewHolder.titleView.setBackgroundColor(this.filterItems.get(position).color);
        filterViewHolder.selectedView.setBackgroundColor(this.filterItems.get(position).color);

        // showSpace decides whether this row shows its spacer view.
        if (this.filterItems.get(position).showSpace) {
            filterViewHolder.spaceView.setVisibility(View.VISIBLE);
        } else {
            filterViewHolder.spaceView.setVisibility(View.GONE);
        }

        if (this.selectedPosition == position) {
            filterViewHolder.selectedView.setVisibility(View.VISIBLE);
        } else {
            filterViewHolder.selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    public final class FilterViewHolder extends ViewHolder {
        public final RoundedImageView imageView;
        public final View spaceView;
        public final View selectedView;
        public final TextView titleView;

        public FilterViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.round_image_view_filter_item);
            RelativeLayout relativeLayout = view.findViewById(R.id.relative_layout_wrapper_filter_item);
            spaceView = view.findViewById(R.id.viewSpace);
            selectedView = view.findViewById(R.id.viewSelected);
            titleView = view.findViewById(R.id.textViewTitle);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = getAdapterPosition();
                    EditorHost editorHost = FilterAdapter.this.activity;
                    int filterPosition = selectedPosition;
                    String filterEffect = FilterAdapter.this.filterItems.get(filterPosition).config;
                    PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) editorHost;
                    photoEditorActivity.editorController.parentView.setFilterEffect(filterEffect);
                    photoEditorActivity.filterSeekBar.setProgress(50);
                    // A new chain starts at full intensity, and a bar already at 50 reports no change.
                    photoEditorActivity.photoEditorView.setFilterIntensity(0.5f);
                    // When editorState is 15, the GL surface view's intensity is set to 0.7 after
                    // the 0.5 above.
                    if (photoEditorActivity.editorState == 15) {
                        photoEditorActivity.photoEditorView.getGLSurfaceView().setFilterIntensity(0.7f);
                    }
                    // Rebinds all rows so the marker follows the new selection.
                    FilterAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
