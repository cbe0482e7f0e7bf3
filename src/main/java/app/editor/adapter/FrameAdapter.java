/*
 * Shows frame thumbnails, one per name in items, loaded from the app's assets with Glide. The row
 * at selectedPosition shows a border. A tap moves the selection, rebinds only the old and new
 * rows, and passes the new position to BorderActivity.selectFrame. The caller fills items, which
 * starts empty, and must set activity before any click, since onClick dereferences it.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.BorderActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public final class FrameAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> items;
    /**
     * Starts at 0, so the first frame is bordered before any tap.
     */
    public int selectedPosition;
    public final Context context;
    public BorderActivity activity;

    
    public FrameAdapter(Context context) {
        this.items = new ArrayList<String>();
        this.selectedPosition = 0;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FrameViewHolder frameHolder = (FrameViewHolder) holder;
        int viewVisibility;
        int selectedPosition = this.selectedPosition;
        if (position == selectedPosition) {
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            viewVisibility = 0;
        } else {
            viewVisibility = 8;
        }
        frameHolder.selectedView.setVisibility(viewVisibility);

        StringBuilder imageUrlBuilder = new StringBuilder("file:///android_asset/frame/");
        ArrayList<String> items = this.items;
        String imageId = items.get(position);
        String imageExtension = ".png";
        StringBuilder builder = imageUrlBuilder.append(imageId).append(imageExtension);
        String imageUrl = builder.toString();
        Context context = this.context;
        RequestBuilder loadBuilder = Glide.with(context).load(imageUrl);
        // centerCrop fills the view and crops what overflows.
        RequestBuilder requestBuilder = (RequestBuilder) loadBuilder.centerCrop();
        requestBuilder.into(frameHolder.imageView);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.item_profile, parent, false);
        return new FrameViewHolder(view);
    }



    public final class FrameViewHolder extends ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final View selectedView;

        public FrameViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageViewItem);
            this.selectedView = view.findViewById(R.id.selectedBorder);
            view.setTag(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The old position is saved first, so both changed rows are refreshed instead of the
            // whole list.
            int previousPosition = selectedPosition;
            selectedPosition = getAdapterPosition();
            FrameAdapter.this.notifyItemChanged(previousPosition);
            FrameAdapter.this.notifyItemChanged(selectedPosition);
            activity.selectFrame(getAdapterPosition());
        }
    }
}
