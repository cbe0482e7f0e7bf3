package listeners;

import app.editor.adapter.EditorHistory;

/** Told when a row of the adjust list is picked. */
public interface AdjustSelectionListener {
    void onAdjustSelected(EditorHistory.AdjustmentLayer layer);
}
