/*
 * Declares the single-method Listener that receives an Event.
 */
package events;

/** Something that reports events to its listeners. */
public interface EventSource {
    interface Listener {
        void onEvent(Event event);
    }
}
