package base;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter that keeps one selected row. */
public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Forgets the selected row. */
    public abstract void clearSelection();
}
