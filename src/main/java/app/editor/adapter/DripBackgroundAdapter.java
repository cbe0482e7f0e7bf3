package app.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

import listeners.TouchEnabler;
import utils.ImageUtils;

/**
 * Lists background images from the assets drip folder. Position 0 means no background.
 */
public final class DripBackgroundAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Assigned from outside; onClick takes the background view and the name list from it.
     */
    public DripActivity activity;
    /**
     * Filled by the owner; entry 0 stands for no background, yet onBindViewHolder still loads an
     * image for it.
     */
    public final ArrayList<String> items;
    public int selectedPosition;

    
    public DripBackgroundAdapter(Context context) {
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
        BackgroundViewHolder backgroundHolder = (BackgroundViewHolder) holder;
        int viewVisibility;
        int selectedPosition = this.selectedPosition;
        // Only the selected tile shows its selectedBorder view.
        if (position == selectedPosition) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            viewVisibility = 0;
        } else {
            viewVisibility = 8;
        }
        backgroundHolder.selectedView.setVisibility(viewVisibility);

        StringBuilder baseUrl = new StringBuilder("file:///android_asset/drip/");
        ArrayList<String> items = this.items;
        String item = items.get(position);
        String imageUrl = baseUrl + item + ".webp";
        Context context = this.context;
        RequestBuilder builder = Glide.with(context).load(imageUrl);
        // centerCrop fills the tile and trims overflow rather than fitting the whole image.
        RequestBuilder requestBuilder = (RequestBuilder) builder.centerCrop();
        requestBuilder.into(backgroundHolder.imageView);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.item_bg, parent, false);
        return new BackgroundViewHolder(view);
    }


    public final class BackgroundViewHolder extends ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final View selectedView;

        public BackgroundViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageViewItem1);
            this.selectedView = view.findViewById(R.id.selectedBorder);
            view.setTag(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The old position is read before it is overwritten, so both the old and the new
            // positions can be passed on below.
            int oldSelectedPosition = selectedPosition;
            selectedPosition = getAdapterPosition();
            // Both rows are refreshed so the border leaves the old tile and appears on the new
            // one.
            DripBackgroundAdapter.this.notifyItemChanged(oldSelectedPosition);
            DripBackgroundAdapter.this.notifyItemChanged(selectedPosition);
            int position = getAdapterPosition();
            DripActivity activity = DripBackgroundAdapter.this.activity;
            if (position != 0) {
                // The name is read through activity.backgroundAdapter, so the tapped tile matches
                // only when that is this same adapter.
                Bitmap backgroundBitmap = ImageUtils.loadAssetBitmap(activity, "drip/" + activity.backgroundAdapter.items.get(position) + ".webp");
                activity.dripViewBackground.setImageBitmap(backgroundBitmap);
            } else {
                // Resource id 0 clears the image, so choosing position 0 shows no background.
                activity.dripViewBackground.setImageResource(0);
            }
            // A new touch listener replaces the old one on every click, including the clear case.
            activity.dripViewBackground.setOnTouchListener(new TouchEnabler(activity, Boolean.TRUE));
        }
    }
}
