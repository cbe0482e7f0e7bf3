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

        // A copy of the cut-out goes to the eraser screen through a static field, not the intent
        // (the eraser recycles it). The result comes back with request code 1024.
        if (activity.baseBitmap == null) return;
        EraserBgActivity.cachedBitmap = activity.baseBitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        Intent intent = new Intent(activity, EraserBgActivity.class);
        intent.putExtra("openFrom", "openFromNeon");
        activity.startActivityForResult(intent, 1024);
    }
}
