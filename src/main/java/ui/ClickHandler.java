/*
 * A callback with one method and no arguments, run when a click is handed on.
 */
package ui;

/** Something that reacts to a click passed on to it. */
public interface ClickHandler {
    void handleClick();
}
