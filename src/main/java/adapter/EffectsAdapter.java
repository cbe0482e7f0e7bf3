/*
 * Builds the effects row by giving the shared tool-row adapter its own table. Binding and tap
 * handling stay in ToolsAdapter, so a tap reports one of these States values.
 */
package adapter;

import app.camera15.iphone15.phone.camera.R;
import listeners.ToolSelectionListener;
import state.States;

/** The effects row that the Effects tool opens: the fragment effects and the tool screens. */
public final class EffectsAdapter extends ToolsAdapter {
    /**
     * Each row follows ToolsAdapter's {state, label, icon} column order, so tapping row 0 reports
     * States.SPLASH.
     */
    private static final int[][] EFFECTS = {
            {States.SPLASH, R.string.tool_splash, R.drawable.ic_tool_splash},
            {States.MOSAIC, R.string.tool_mosaic, R.drawable.ic_tool_mosaic},
            {States.BLUR, R.string.tool_blur, R.drawable.ic_tool_blur},
            {States.COLOR_SPLASH, R.string.tool_color_splash, R.drawable.ic_tool_color_splash},
            {States.BODY, R.string.tool_body, R.drawable.ic_tool_body},
            {States.DRIP, R.string.tool_drip, R.drawable.ic_tool_drip},
            {States.NEON, R.string.tool_neon, R.drawable.ic_tool_neon},
            {States.REMOVE_BG, R.string.tool_remove_bg, R.drawable.ic_tool_remove_bg},
            {States.PORTRAIT, R.string.tool_portrait, R.drawable.ic_tool_portrait},
            {States.DOUBLE, R.string.tool_double, R.drawable.ic_tool_double},
            {States.BORDER, R.string.tool_border, R.drawable.ic_tool_border}};

    public EffectsAdapter(Listener listener) {
        super(listener, EFFECTS);
    }

    /**
     * Adds no methods; only its type differs, and the constructor accepts just this type.
     */
    public interface Listener extends ToolSelectionListener {
    }
}
