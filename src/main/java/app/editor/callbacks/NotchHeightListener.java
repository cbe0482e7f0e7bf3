/*
 * Takes inset heights from a keyboard watcher and keeps two values in the APP_EDITOR preferences.
 * A height of zero or less is negated and saved as height_of_notch. A positive height is handled
 * only while a text fragment exists: it is added to the saved notch value, posted as a margin
 * update and saved as height_of_keyboard.
 */
package app.editor.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import keyboard.KeyboardInsetWatcher.InsetListener;
import app.camera.ratio.PreviewMarginUpdater;

public final class NotchHeightListener implements InsetListener {
    private final PhotoEditorActivity activity;


    public NotchHeightListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInsetChanged(int safeHeight) {
        PhotoEditorActivity activity = this.activity;
        if (safeHeight <= 0) {
            SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("APP_EDITOR", 0);
            SharedPreferences.Editor editor = prefs.edit();
            // For example, a height of -24 is saved as 24.
            editor.putInt("height_of_notch", -safeHeight);
            editor.apply();
            return;
        }
        if (activity.textFragment == null) {
            return;
        }
        // Falls back to -1 when no notch value has been saved yet, so a height of 700 gives 699.
        int keyboardPaddingOffset = activity.getApplicationContext().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_notch", -1);
        // new Handler() binds to the calling thread's Looper, so the margin update runs later on
        // that same thread.
        new Handler().post(new PreviewMarginUpdater(activity.textFragment, safeHeight + keyboardPaddingOffset));
        Context context = activity.getApplicationContext();
        int keyboardPaddingOffset2 = activity.getApplicationContext().getSharedPreferences("APP_EDITOR", 0).getInt("height_of_notch", -1);
        SharedPreferences prefs = context.getSharedPreferences("APP_EDITOR", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("height_of_keyboard", safeHeight + keyboardPaddingOffset2);
        editor.apply();
    }
}
