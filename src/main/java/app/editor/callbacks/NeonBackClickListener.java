/*
 * Sends any click on the view it is attached to into NeonActivity.onBackPressed, so that view acts
 * like the system back action.
 */
package app.editor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonBackClickListener implements View.OnClickListener {

    public final NeonActivity activity;

    public NeonBackClickListener(@NonNull NeonActivity activity) {
        this.activity = activity;
    }

    public void onClick(@NonNull View v) {
        this.activity.onBackPressed();
    }
}
