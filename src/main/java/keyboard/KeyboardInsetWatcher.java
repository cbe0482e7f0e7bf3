/*
 * Sets up a popup of zero width, full height and a transparent background around a bare View, with
 * its soft-input mode set to resize and to need an input method. InsetListener is the callback
 * that receives a height, and listeners holds the receivers; parentView is set by other code.
 */
package keyboard;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * An invisible full-height popup that the soft keyboard resizes. Its visible frame gives the
 * keyboard height, which goes to every InsetListener.
 */
public class KeyboardInsetWatcher extends PopupWindow {
    public final List<InsetListener> listeners = new ArrayList<>();
    public final View popupView;
    public final Activity activity;
    public View parentView;

    public KeyboardInsetWatcher(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new View(activity);
        setContentView(popupView);
        // ADJUST_RESIZE lets the keyboard shrink the popup's window instead of covering it, which
        // is what makes the window's size follow the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        // A width of 0 keeps the popup from covering any content, while full height leaves room
        // for the keyboard to resize it.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface InsetListener {
        void onInsetChanged(int height);
    }
}
