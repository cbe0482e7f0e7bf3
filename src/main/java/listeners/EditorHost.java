package listeners;

/** The editor screen as seen by the adapters that drive its panels. */
public interface EditorHost {
}
