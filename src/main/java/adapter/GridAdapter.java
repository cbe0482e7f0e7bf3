/*
 * Binds one gallery cell per GalleryImage and reuses recycled cells. The thumbnail loads by
 * MediaStore id, and the name, count and pick badge are hidden when empty or zero.
 */
package adapter;

import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera15.iphone15.phone.camera.R;

import com.bumptech.glide.Glide;

import java.util.List;

import model.GalleryImage;

/** Gallery grid: album covers with name and count, or an album's images with their pick count badge. */
public class GridAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Public and read on every call, so getCount and getView always reflect the list the field
     * currently holds.
     */
    public List<GalleryImage> items;

    public GridAdapter(Context context, List<GalleryImage> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item's MediaStore id, which getView also appends to the images URI.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no recycled cell is passed in. A reused cell has every field reset
        // below, so no earlier item's text or badge remains.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gallery_image, parent, false);
        }
        GalleryImage item = items.get(position);
        ImageView image = view.findViewById(R.id.gallery_image);
        Glide.with(context).load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.id))
                .centerCrop().into(image);
        TextView name = view.findViewById(R.id.gallery_image_name);
        name.setText(item.name);
        name.setVisibility(item.name.isEmpty() ? View.GONE : View.VISIBLE);
        TextView count = view.findViewById(R.id.gallery_image_count);
        count.setText(item.countText);
        count.setVisibility(item.countText.isEmpty() ? View.GONE : View.VISIBLE);
        TextView badge = view.findViewById(R.id.textViewSelectedItemCount);
        badge.setText(String.valueOf(item.selectedCount));
        // INVISIBLE rather than GONE keeps the badge's space, so a cell with 0 picks lays out like
        // one with 3.
        badge.setVisibility(item.selectedCount > 0 ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
