package app.editor.callbacks;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * b() and c() both lead to the storage permission check and save. e() drops the activity's
 * interstitial ad reference.
 */
public final class PhotoEditorAdCallback extends androidx.activity.result.c_2 {

    public final PhotoEditorActivity activity;

    public PhotoEditorAdCallback(@NonNull PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void b() {
        activity.checkStoragePermissionAndSave();
    }

    public void c() {
        activity.checkStoragePermissionAndSave();
    }

    public void e() {
        activity.interstitialAd = null;
    }
}
