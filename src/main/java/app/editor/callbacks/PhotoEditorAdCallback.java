package app.editor.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * Dismissed and failed-to-show both lead to the storage permission check and save. Shown drops the activity's
 * interstitial ad reference.
 */
public final class PhotoEditorAdCallback extends FullScreenContentCallback {

    public final PhotoEditorActivity activity;

    public PhotoEditorAdCallback(@NonNull PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.checkStoragePermissionAndSave();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.checkStoragePermissionAndSave();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
