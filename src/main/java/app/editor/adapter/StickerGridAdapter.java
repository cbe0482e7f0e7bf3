package app.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** One sticker page: a grid of asset images; a tap hands the decoded image to the listener. */
public final class StickerGridAdapter extends RecyclerView.Adapter<StickerGridAdapter.Holder> {
    public interface Listener {
        void onStickerSelected(Bitmap bitmap);
    }

    private final Context context;
    /**
     * Paths relative to the assets root, used both in the Glide URL and in AssetManager.open.
     */
    private final ArrayList<String> assetPaths;
    private final Listener listener;

    public StickerGridAdapter(Context context, ArrayList<String> assetPaths, Listener listener) {
        this.context = context;
        this.assetPaths = assetPaths;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return assetPaths.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Rows fill the column width and are 56dp tall: at density 2.5 that is 140px, with 17px of
        // padding.
        int size = Math.round(56 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        int pad = size / 8;
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load("file:///android_asset/" + assetPaths.get(position)).fitCenter().into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because the holder may have been rebound since this
            // listener was set.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (InputStream in = context.getAssets().open(assetPaths.get(pos))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode, and then nothing is sent.
                if (bitmap != null) {
                    listener.onStickerSelected(bitmap);
                }
            } catch (IOException ignored) {
                // A missing asset adds nothing.
            }
        });
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
