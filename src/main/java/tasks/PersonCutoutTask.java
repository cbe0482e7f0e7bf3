/*
 * doInBackground loads, shrinks and segments the photo on a worker thread and calls the callback
 * there. onPostExecute later updates the progress bar on the UI thread.
 */
package tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import processing.ProcessedBitmapCallback;
import segmentation.PersonSegmenter;
import storage.BitmapStorage;
import utils.ImageUtils;

/**
 * Cuts the person out of the photo the editor saved with BitmapStorage, off the UI thread, and
 * hands the cut-out to the callback once (an empty one when there is no photo). Then the
 * progress bar completes and hides.
 */
public final class PersonCutoutTask extends AsyncTask<Void, Void, Void> {
    /**
     * Photos whose longer side exceeds 1024 pixels go through ImageUtils.fitBitmap with a 1024 by
     * 1024 bound; smaller ones reach the segmenter as loaded.
     */
    private static final int MAX_SIDE = 1024;
    private final ProcessedBitmapCallback callback;
    private final Context context;
    private final ProgressBar progressBar;

    public PersonCutoutTask(ProcessedBitmapCallback callback, Activity activity, ProgressBar progressBar) {
        this.callback = callback;
        // Only the application context is kept, not the activity itself.
        this.context = activity.getApplicationContext();
        this.progressBar = progressBar;
    }

    @Override
    protected Void doInBackground(Void... unused) {
        Bitmap photo = BitmapStorage.loadBitmap(context);
        Bitmap cutout;
        if (photo == null) {
            // With no saved photo, the callback gets a 1x1 ARGB_8888 bitmap, whose pixels start
            // transparent.
            cutout = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            if (Math.max(photo.getWidth(), photo.getHeight()) > MAX_SIDE) {
                photo = ImageUtils.fitBitmap(photo, MAX_SIDE, MAX_SIDE);
            }
            cutout = PersonSegmenter.segment(photo);
        }
        // The callback runs on the worker thread, before onPostExecute.
        callback.onProcessed(cutout);
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        progressBar.setProgress(100);
        progressBar.setVisibility(View.GONE);
    }
}
