/*
 * Handles the editor's confirm tap: it shows a loaded interstitial ad first, or saves at once when
 * no ad is ready.
 */
package app.editor.callbacks;

import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class PhotoEditorConfirmListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public PhotoEditorConfirmListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.interstitialAd != null) {
            // The callback is attached before show so the ad's full-screen events reach
            // PhotoEditorAdCallback; this branch does not start the save itself.
            this.activity.interstitialAd.setFullScreenContentCallback(new PhotoEditorAdCallback(this.activity));
            this.activity.interstitialAd.show(this.activity);
        } else {
            this.activity.checkStoragePermissionAndSave();
            // Saves first, then asks for a new ad for the next confirm.
            this.activity.loadInterstitialAd();
        }
    }
}
