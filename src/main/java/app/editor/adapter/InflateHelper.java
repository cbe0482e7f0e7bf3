/*
 * Static helper the adapters use to inflate a row layout with the parent's context, passing root
 * and attach straight through.
 */
package app.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates an adapter row from its parent's context. */
public final class InflateHelper {
    private InflateHelper() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
