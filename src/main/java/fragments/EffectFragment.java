/*
 * Non-instantiable holder for the empty EffectListener interface; it has no behaviour.
 */
package fragments;

/** Holds the effect screen's listener; the editor declares it, and nothing opens the screen. */
public final class EffectFragment {
    private EffectFragment() {
    }

    public interface EffectListener {
    }
}
