/*
 * Single callback, with the chosen tool passed as a plain int.
 */
package listeners;

/** Receives a tap on the tool or effect row; the argument is a state.States value. */
public interface ToolSelectionListener {
    void onToolSelected(int tool);
}
