/*
 * Callback from the adjust list that hands over the picked layer.
 */
package listeners;

import app.editor.adapter.AdjustAdapter;

/** Told when a row of the adjust list is picked. */
public interface AdjustSelectionListener {
    void onAdjustSelected(AdjustAdapter.AdjustmentLayer layer);
}
