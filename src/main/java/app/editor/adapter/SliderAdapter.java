/*
 * Feeds the image slider one page per drawable id, each page a full-size, centre-cropped
 * ImageView. The array's length is the page count.
 */
package app.editor.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

/** One slide per drawable, each filling the slider. */
public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.Holder> {
    private final int[] drawableIds;

    public SliderAdapter(int[] drawableIds) {
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and trims the overflow instead of leaving empty bars.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawableIds[position]);
    }

    /**
     * Plain holder; its item view is the ImageView that onBindViewHolder fills.
     */
    public static final class Holder extends SliderViewAdapter.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
