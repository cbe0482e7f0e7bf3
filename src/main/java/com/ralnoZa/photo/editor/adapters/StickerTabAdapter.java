/*
 * Supplies the tab icons for RecyclerTabLayout, one per entry of GROUPS. Each tab is a square
 * ImageView that Glide fills with the group's first sticker from the assets folder. The tab
 * matching currentIndicatorPosition gets the main colour as its background. A tap moves the shared
 * ViewPager, whose page-change listener in RecyclerTabLayout then moves the mark.
 */
package com.ralnoZa.photo.editor.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.camera15.iphone15.phone.camera.R;

/** The sticker group tabs, one icon per page of the sticker pager; a tap shows that page. */
public class StickerTabAdapter extends RecyclerTabLayout.Adapter<StickerTabAdapter.Holder> {
    /** Groups in page order (StickerPagerAdapter); each tab shows the group's first sticker. */
    static final String[] GROUPS = {"amoji", "chicken", "child", "christmas", "cute", "emoj", "emoji", "fruit",
            "heart", "loveday", "plant", "stickers", "sweet", "textcolor", "textneon"};

    private final Context context;

    public StickerTabAdapter(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return GROUPS.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 48 dp in pixels, for example 96 px at density 2.
        int size = Math.round(48 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        // A sixth of the side on every edge, 16 px in that 96 px example, leaving a 64 px icon
        // area.
        int pad = size / 6;
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        // Assets are loaded by file path, for example stickers/heart/01.webp for tab 8.
        Glide.with(context).load("file:///android_asset/stickers/" + GROUPS[position] + "/01.webp").fitCenter().into(view);
        // 0 is fully transparent, which also clears the mark from a recycled view.
        view.setBackgroundColor(position == currentIndicatorPosition ? ContextCompat.getColor(context, R.color.mainColor) : 0);
        // The holder's position is read at tap time, so a recycled or moved view still opens the
        // right page.
        view.setOnClickListener(v -> viewPager.setCurrentItem(holder.getAdapterPosition()));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
