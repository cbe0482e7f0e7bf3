package events;

/** One event reported by an EventSource. */
public class Event {
}
