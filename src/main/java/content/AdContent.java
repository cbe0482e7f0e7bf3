package content;

/** Marker of objects that carry ad content. */
public interface AdContent {
}
