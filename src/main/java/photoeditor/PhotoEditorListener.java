/*
 * Single callback with the view type and the new count of added views.
 */
package photoeditor;

/** Told when the brush state adds a view; viewType is a viewtype.ViewTypes value. */
public interface PhotoEditorListener {
    void onAddViewListener(int viewType, int numberOfAddedViews);
}
