/*
 * Lists border and background choices: a "None" entry first, then one entry per color string from
 * EditorUtils.getColors(). A tap records the position and casts the listener to RatioFragment,
 * whose mode chooses the target. Mode 1 sets the frame wrapper's background and shows the blur
 * view only for "None". Mode 2 colors the ratio image's background and uses a 3 dp padding to show
 * it as a border, or removes the padding for "None". Every row is then rebound, so only the
 * selected row shows its selection view. The listener passed in must be a RatioFragment for clicks
 * to work.
 */
package app.editor.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.camera15.iphone15.phone.camera.R;

import app.camera.ratio.RatioFragment;

import utils.EditorUtils;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final ArrayList colors = new ArrayList();
    /**
     * Starts at 0, the "None" entry.
     */
    public int selectedPosition;
    public final ColorSelectionListener listener;

    public ColorAdapter(ColorSelectionListener listener) {
        this.listener = listener;
        // The first entry is the "None" choice.
        colors.add(new ColorItem());


        ArrayList keys = EditorUtils.getColors();

        // Stops two entries before the end, so with 20 color strings there are 18 color items plus
        // "None", giving 19 rows. Each string must be accepted by Color.parseColor, or it throws
        // IllegalArgumentException.
        for (int i = 0; i < keys.size() - 2; i++) {
            int color = Color.parseColor((String) keys.get(i));
            colors.add(new ColorItem(color));
        }


    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {

        ColorItem colorItem = (ColorItem) colors.get(position);

        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        // isColor tells whether color holds an ARGB value or a drawable resource id.
        if (colorItem.isColor) {
            colorHolder.squareView.setBackgroundColor(colorItem.color);
            colorHolder.selectionView.setBackgroundColor(colorItem.color);
        } else {
            colorHolder.squareView.setBackgroundResource(colorItem.color);
            colorHolder.selectionView.setBackgroundResource(colorItem.color);
        }

        if (selectedPosition == position) {
            colorHolder.selectionView.setVisibility(View.VISIBLE);
        } else {
            colorHolder.selectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.item_color_radtio, parent, false);
        return new ColorViewHolder(view);
    }

    public interface ColorSelectionListener {
    }

    /**
     * The no-argument constructor builds the "None" item: color holds a drawable resource id and
     * isColor stays false.
     */
    public final class ColorItem {
        public final int color;
        public final String name;
        public boolean isColor;

        public ColorItem() {
            this.color = R.drawable.none;
            this.name = "None";
        }

        public ColorItem(int color) {
            this.color = color;
            this.name = "";
            this.isColor = true;
        }
    }

    public final class ColorViewHolder extends ViewHolder implements View.OnClickListener {
        public final View squareView;
        public final View selectionView;

        public ColorViewHolder(View view) {
            super(view);
            squareView = view.findViewById(R.id.square_view);
            selectionView = view.findViewById(R.id.imageSelection);
            RelativeLayout relativeLayout = view.findViewById(R.id.filterRoot);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            selectedPosition = position;
            ColorItem item = (ColorItem) colors.get(position);
            RatioFragment fragment = (RatioFragment) listener;
            // Modes other than 1 and 2 only move the selection marker.
            if (fragment.mode == 1) {
                if (item.isColor) {
                    fragment.frameWrapper.setBackgroundColor(item.color);
                    fragment.blurImageView.setVisibility(View.GONE);
                } else {
                    // The name, not isColor, tells "None" apart from other resource-backed items.
                    if (item.name.equals("None")) {
                        fragment.blurImageView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.frameWrapper.setBackgroundResource(item.color);
                        fragment.blurImageView.setVisibility(View.GONE);
                    }
                }
                fragment.frameWrapper.invalidate();
            } else if (fragment.mode == 2) {
                if (item.isColor) {
                    fragment.ratioImageView.setBackgroundColor(item.color);
                    // Converts 3 dp to pixels; the padding leaves that much of the background
                    // visible around the image as a border.
                    int borderValue = EditorUtils.dpToPx(fragment.getContext(), 3);
                    fragment.ratioImageView.setPadding(borderValue, borderValue, borderValue, borderValue);
                } else {
                    if (item.name.equals("None")) {
                        // With no padding the background is no longer visible around the image,
                        // which removes the border.
                        fragment.ratioImageView.setPadding(0, 0, 0, 0);
                        fragment.frameWrapper.invalidate();
                    } else {
                        int borderValue = EditorUtils.dpToPx(fragment.getContext(), 3);
                        fragment.ratioImageView.setPadding(borderValue, borderValue, borderValue, borderValue);
                        fragment.ratioImageView.setBackgroundResource(item.color);
                    }
                }
            }
            // Rebinds all rows so the previous marker is hidden and the new one shown.
            ColorAdapter.this.notifyDataSetChanged();
        }
    }
}
