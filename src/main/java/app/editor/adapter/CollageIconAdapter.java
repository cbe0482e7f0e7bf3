/*
 * Shows a row of icons, one per drawable resource in iconResources, and keeps at most one of them
 * painted in the selected color. onAttachedToRecyclerView stores the RecyclerView, and onClick
 * relies on it to turn the tapped view into a position and to find the previously selected row. A
 * click repaints the old row in the default color and reports either the resource id or the
 * position to the listener. When selectable, it then records the new position and paints the
 * tapped row. onBindViewHolder repaints each bound row by comparing its position with
 * selectedPosition, so recycled rows show the right color.
 */
package app.editor.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.camera15.iphone15.phone.camera.R;

import com.github.siyamed.shapeimageview.RoundedImageView;

import base.SelectableAdapter;

public final class CollageIconAdapter extends SelectableAdapter implements View.OnClickListener {
    public boolean selectable;
    public final int defaultColor;
    public final OnIconSelectedListener listener;
    /**
     * Only checked to decide whether to log a click, and set only on selectable clicks.
     */
    public View selectedView;
    public int[] iconResources;
    public RecyclerView recyclerView;
    /**
     * Starts at 0, so the first icon is bound as selected until a click or clearSelection changes
     * it.
     */
    public int selectedPosition;
    public final int selectedColor;
    public boolean useIndexMapping;


    public CollageIconAdapter(int[] iconResources,
                              OnIconSelectedListener listener,
                              int defaultColor,
                              int selectedColor,
                              boolean useIndexMapping,
                              boolean selectable) {
        this.useIndexMapping = false;
        this.selectable = true;
        this.iconResources = iconResources;
        this.listener = listener;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.useIndexMapping = useIndexMapping;
        this.selectable = selectable;
    }

    @Override
    public final int getItemCount() {
        return this.iconResources.length;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        int selectedIndex;
        // When the clicked view has no view holder, or its row no position (during a layout
        // change), the index is -1 and the click is ignored.
        ViewHolder holder = this.recyclerView.getChildViewHolder(view);
        if (holder != null) {
            selectedIndex = holder.getLayoutPosition();
        } else {
            selectedIndex = -1;
        }
        if (selectedIndex == RecyclerView.NO_POSITION) {
            return;
        }

        // Only a row that is currently laid out can be repainted here; an off-screen old row gets
        // the default color from onBindViewHolder when it is bound again.
        ViewHolder oldHolder = this.recyclerView.findViewHolderForLayoutPosition(this.selectedPosition);
        if (oldHolder != null) {
            View oldItemView = oldHolder.itemView;
            if (oldItemView != null) {
                oldItemView.setBackgroundColor(this.defaultColor);
            }
        }

        if (this.selectedView != null) {
            StringBuilder sb = new StringBuilder("selectedListItem ");
            sb.append(selectedIndex);
            String message = sb.toString();
            Log.d("Adapter", message);
        }

        // Reports either the icon resource or the position of the clicked item.
        if (this.useIndexMapping) {
            // With icons {a, b, c} and a tap on the third row, the listener gets c under index
            // mapping, and 2 otherwise.
            int iconResId = iconResources[selectedIndex];
            this.listener.onIconSelected(iconResId);
        } else {
            OnIconSelectedListener onIconSelectedListener = this.listener;
            onIconSelectedListener.onIconSelected(selectedIndex);
        }

        // If not selectable, the tapped row is left unpainted and selectedPosition keeps its old
        // value. The old row, just repainted to the default color, shows the selected color again
        // if it is rebound.
        if (this.selectable) {
            this.selectedPosition = selectedIndex;
            view.setBackgroundColor(this.selectedColor);
            this.selectedView = view;
        }

    }

    /**
     * Sets the icon and picks the background by comparing the position with selectedPosition.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        IconViewHolder iconHolder = (IconViewHolder) holder;
        iconHolder.imageView.setImageResource(this.iconResources[position]);
        if (this.selectedPosition == position) {
            iconHolder.itemView.setBackgroundColor(this.selectedColor);
        } else {
            iconHolder.itemView.setBackgroundColor(this.defaultColor);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent, so the row root keeps its layout_* attributes.
        View view = inflater.inflate(R.layout.item_pattern, parent, false);
        IconViewHolder iconViewHolder = new IconViewHolder(view);
        view.setOnClickListener(this);
        return iconViewHolder;
    }

    /**
     * -1 matches no position, so rows bound afterwards get the default color; rows already on
     * screen are not repainted here.
     */
    @Override
    public final void clearSelection() {
        this.selectedView = null;
        this.selectedPosition = -1;
    }

    public static final class IconViewHolder extends ViewHolder {
        public final RoundedImageView imageView;


        public IconViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image_view_collage_icon);
        }
    }

    /**
     * Receives a resource id or a position, depending on useIndexMapping.
     */
    public interface OnIconSelectedListener {
        void onIconSelected(int iconResId);
    }

}
