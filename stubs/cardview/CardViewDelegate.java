// Stand-in for cardview's package-private CardViewDelegate (not reachable in the served cardview 1.0.0).
package cardview;

/**
 * Declares no methods, unlike cardview's delegate interface.
 */
public interface CardViewDelegate {
}
