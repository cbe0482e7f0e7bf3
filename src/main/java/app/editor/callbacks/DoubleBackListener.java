/*
 * Click handler that routes a tap to DoubleActivity's back handling, so the button acts like the
 * system back key.
 */
package app.editor.callbacks;

import android.view.View;

import com.ralnoZa.photo.editor.activities.DoubleActivity;

public final class DoubleBackListener implements View.OnClickListener {
    public final DoubleActivity activity;

    public DoubleBackListener(DoubleActivity doubleActivity) {
        this.activity = doubleActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
