/*
 * Shows drip thumbnails, one per name in items, loading each from the app's assets with Glide. The
 * row at selectedPosition shows a border. A tap moves the selection, rebinds only the old and new
 * rows, and passes the new position to the DripActivity in the activity field. The caller fills
 * items, which starts empty, and must set activity before any click, since onClick dereferences
 * it.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.DripActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public final class DripAdapter extends RecyclerView.Adapter {
    public final Context context;
    public DripActivity activity;
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * Starts at 0, so the first thumbnail is bordered before any tap.
     */
    public int selectedPosition = 0;

    public DripAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int viewVisibility;
        DripViewHolder dripViewHolder = (DripViewHolder) holder;
        if (position == selectedPosition) {
            viewVisibility = View.VISIBLE;
        } else {
            viewVisibility = View.GONE;
        }
        dripViewHolder.selectedView.setVisibility(viewVisibility);

        StringBuilder baseUrl = new StringBuilder("file:///android_asset/drip/");
        String itemName = this.items.get(position);
        String imageUrl = baseUrl + itemName + "_icon.webp";
        RequestBuilder builder = Glide.with(this.context).load(imageUrl);
        // centerCrop scales the image to fill the view and crops what overflows.
        RequestBuilder requestBuilder = (RequestBuilder) builder.centerCrop();
        requestBuilder.into(dripViewHolder.imageView);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.item_view, parent, false);
        return new DripViewHolder(view);
    }


    public final class DripViewHolder extends ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final View selectedView;

        
        public DripViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageViewItem);
            this.selectedView = view.findViewById(R.id.selectedBorder);
            view.setTag(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The old position is saved before it is overwritten, so both affected rows can be
            // refreshed without rebinding the whole list.
            int previousSelectedPosition = selectedPosition;
            selectedPosition = getAdapterPosition();
            DripAdapter.this.notifyItemChanged(previousSelectedPosition);
            DripAdapter.this.notifyItemChanged(selectedPosition);
            activity.onItemSelected(getAdapterPosition());
        }
    }
}
