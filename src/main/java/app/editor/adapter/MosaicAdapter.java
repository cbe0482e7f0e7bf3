/*
 * Lists three mosaic brush styles and applies the tapped one to the MosaicFragment behind the
 * listener. The first two items differ only in mode and have no pattern. Choosing between them
 * swaps the fragment's effectBitmap and filteredBitmap, and blurShown tracks which copy is
 * current. Every tap passes the item to mosaicView, whether or not a swap happened.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ratio.MosaicFragment;
import app.camera15.iphone15.phone.camera.R;

/** Mosaic brush styles: reveal the pixelated copy (mode 1), the blurred copy (mode 2), or paint a pattern (mode 3). */
public class MosaicAdapter extends RecyclerView.Adapter<MosaicAdapter.Holder> {
    /**
     * shaderRes is 0 for the two reveal modes and the pattern drawable for mode 3.
     */
    static final MosaicItem[] ITEMS = {new MosaicItem(R.drawable.mosaic_pixel, 0, 1),
            new MosaicItem(R.drawable.mosaic_blur, 0, 2), new MosaicItem(R.drawable.mosaic_dots, R.drawable.mosaic_dots, 3)};
    final Context context;
    final OnItemSelectedListener listener;
    /**
     * Starts at 0, so the pixel item is highlighted at first.
     */
    int selectedPosition;
    /**
     * False at start, matching mode 1; it flips only when a swap actually happens.
     */
    boolean blurShown;

    public MosaicAdapter(Context context, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ITEMS.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tiles are 56dp square: at density 3 that is 168px, with 21px of padding on each side.
        int size = Math.round(56 * context.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setPadding(size / 8, size / 8, size / 8, size / 8);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(ITEMS[position].iconRes);
        view.setBackgroundResource(position == selectedPosition ? R.color.mainColor : android.R.color.transparent);
    }

    public interface OnItemSelectedListener {
    }

    public static class MosaicItem {
        public final int iconRes;
        public final int shaderRes;
        public final int mode;

        public MosaicItem(int iconRes, int shaderRes, int mode) {
            this.iconRes = iconRes;
            this.shaderRes = shaderRes;
            this.mode = mode;
        }
    }

    public final class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The old row is refreshed before selectedPosition moves, so its highlight clears.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(position);
                MosaicItem item = ITEMS[position];
                // The listener is cast to MosaicFragment, so any other listener type fails here on
                // the first tap.
                MosaicFragment fragment = (MosaicFragment) listener;
                // The layer under the strokes is filteredBitmap (what the save flattens); blur and pixel swap places.
                if (item.mode != 3 && (item.mode == 2) != blurShown && fragment.effectBitmap != null) {
                    Bitmap under = fragment.effectBitmap;
                    fragment.effectBitmap = fragment.filteredBitmap;
                    fragment.filteredBitmap = under;
                    fragment.backgroundView.setImageBitmap(under);
                    blurShown = !blurShown;
                }
                fragment.mosaicView.setMosaicItem(item);
            });
        }
    }
}
