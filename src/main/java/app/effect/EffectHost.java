package app.effect;

/** A screen that an effect chooser reports back to. */
public interface EffectHost {
    /** Kept by the screen for the chooser's answer. */
    interface EffectListener {
    }
}
