package app.editor.callbacks;

import android.content.Intent;
import android.view.View;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;
import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonEraserClickListener implements View.OnClickListener {
    private final NeonActivity activity;


    public NeonEraserClickListener(NeonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The bitmap goes to the eraser screen through a static field, not the intent. The result
        // comes back with request code 1024.
        EraserBgActivity.cachedBitmap = activity.resultBitmap;
        Intent intent = new Intent(activity, EraserBgActivity.class);
        intent.putExtra("openFrom", "openFromNeon");
        activity.startActivityForResult(intent, 1024);
    }
}
