/*
 * A dialog with a custom layout showing a title, a message and two buttons, all set from string
 * resource ids. The positive button opens the app's store page and dismisses the dialog. "Later"
 * only dismisses it. The protected constructor lets subclasses supply other texts while keeping
 * the same layout and store action.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.camera15.iphone15.phone.camera.R;

/** Asks the user to rate the app; "Rate" opens its store page. */
public class RateDialog extends Dialog {
    private final Activity activity;
    private final int title;
    private final int message;
    private final int positive;

    public RateDialog(Activity activity) {
        this(activity, R.string.rate_title, R.string.rate_message, R.string.rate_now);
    }

    /**
     * title, message and positive are string resource ids; they are applied only when onCreate
     * builds the views.
     */
    protected RateDialog(Activity activity, int title, int message, int positive) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positive = positive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView: the window feature has to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_store_home);
        ((TextView) findViewById(R.id.textStoreTitle)).setText(title);
        ((TextView) findViewById(R.id.textStoreMessage)).setText(message);
        Button positiveButton = findViewById(R.id.buttonStorePositive);
        positiveButton.setText(positive);
        // The store page is opened before dismissing, and the dialog closes whether or not a store
        // activity was found.
        positiveButton.setOnClickListener(view -> {
            openStorePage(activity);
            dismiss();
        });
        findViewById(R.id.buttonStoreLater).setOnClickListener(view -> dismiss());
    }

    /** The app's page in the store app, or on the web when no store app is installed. */
    private static void openStorePage(Activity activity) {
        String id = activity.getPackageName();
        try {
            // The store app's URI is tried first; when no activity can handle it, the catch falls
            // back to the store's web page for the same package id.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
