/*
 * Single callback from the brush layer, passing the layer itself.
 */
package photoeditor;

import com.ralnoZa.photo.editor.Editor.BrushEditor;

/** Told by the brush layer when a stroke has been added (also called again on redo). */
public interface BrushViewChangeListener {
    void onViewAdd(BrushEditor brushEditor);
}
