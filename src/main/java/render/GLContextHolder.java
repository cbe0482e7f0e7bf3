/*
 * Process-wide singleton with two empty bracketing methods; calling them has no effect.
 */
package render;

/**
 * The shared context CGE work is bracketed by. The filter engine runs on the CPU, so there is no
 * GL context to make current; the calls only mark where that work starts and ends.
 */
public final class GLContextHolder {
    /**
     * Created with the class, so getInstance returns this one object every time.
     */
    private static final GLContextHolder INSTANCE = new GLContextHolder();

    public static GLContextHolder getInstance() {
        return INSTANCE;
    }

    public void makeCurrent() {
    }

    public void release() {
    }
}
