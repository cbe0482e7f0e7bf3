/*
 * Exercises the home screen and the splash before it. Each test builds HomeActivity through
 * home(), then clicks tiles or menu rows and reads the next started intent, intent-for-result,
 * toast or dialog. Permissions, resolvable activities, a content provider and the remote config
 * cache are arranged beforehand to steer which branch a click takes. For example, a granted
 * permission goes straight to the picker or camera, while a missing one goes through Dexter.
 * Results come back through receiveResult or a direct onActivityResult call, which is how the
 * picked or captured file reaches the editor and collage.
 */
package com.ralnoZa.photo.editor.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import app.camera15.iphone15.phone.camera.R;
import collage.TestProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.karumi.dexter.DexterActivity;

import dialogs.RateDialog;
import dialogs.RemoteVersionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles once so work posted during creation has run before any test looks at the screen.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static Intent next(Activity activity) {
        // Idles first so intents started from posted work are recorded; the call also takes the
        // intent off the queue, so each is read once.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static IntentForResult clickForResult(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void splashHandsOverToHomeAfterTwoSeconds() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Nothing starts by 1.9 s but HomeActivity has started by 2.1 s, so the hand-over delay
        // lies between the two, and the splash finishes itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void settingsIconOpensAndClosesTheMenu() {
        HomeActivity home = home();
        ImageView icon = home.findViewById(R.id.imageViewSettings);
        icon.performClick();
        // Lets the menu's posted and timed work complete before its open state is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.menuController.isOpen);
        assertEquals(R.drawable.ic_round_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, home.findViewById(R.id.backdrop_view).getVisibility());
        assertTrue(home.findViewById(R.id.constraint_layout_confirm).getTranslationY() > 0);
        // Back with the menu open only closes it; the activity keeps running and the icon and
        // backdrop return to their closed state.
        home.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.menuController.isOpen);
        assertFalse(home.isFinishing());
        assertEquals(R.drawable.ic_round_list, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.backdrop_view).getVisibility());
    }

    @Test
    public void sliderShowsTheFourSlidesInTurn() {
        HomeActivity home = home();
        assertEquals(0, home.imageSlider.getCurrentPagePosition());
        // 2.1 s moves to slide 1; another 6.3 s makes 8.4 s, four steps of 2.1 s, which wraps back
        // to slide 0 with four slides.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, home.imageSlider.getCurrentPagePosition());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6300));
        assertEquals(0, home.imageSlider.getCurrentPagePosition());
    }

    @Test
    public void menuItemsShareRatePrivacyAndMoreApps() {
        HomeActivity home = home();
        home.findViewById(R.id.imageViewSettings).performClick();
        home.findViewById(R.id.linearLayoutShare).performClick();
        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the download_this string, a newline, the store link for this package,
        // then a space and a newline.
        assertEquals(home.getString(R.string.download_this) + "\n https://play.google.com/store/apps/details?id="
                + home.getPackageName() + " \n", share.getStringExtra(Intent.EXTRA_TEXT));
        // Starting the share also closes the menu.
        assertFalse(home.menuController.isOpen);

        home.findViewById(R.id.linearLayoutRate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        rate.findViewById(R.id.buttonStorePositive).performClick();
        // The rate dialog's positive button opens the store page through a market URI for this
        // package.
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), next(home).getData());

        home.findViewById(R.id.linearLayoutPrivacy).performClick();
        assertEquals(PolicyActivity.class.getName(), next(home).getComponent().getClassName());

        // With activity checking on, an intent nothing handles would fail to start, so a fake
        // browser is registered for the developer page URI before the More apps row is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
                + home.getString(R.string.developer_account_link)));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id.linearLayoutApps).performClick();
        assertEquals(web.getData(), next(home).getData());
    }

    @Test
    public void feedbackMailsOrSaysThereIsNoMailApp() {
        HomeActivity home = home();
        home.findViewById(R.id.linearLayoutFeedback).performClick();
        assertEquals(home.getString(R.string.email_app_not_installed), ShadowToast.getTextOfLatestToast());
        // With no mail handler registered, the click only shows a toast and starts nothing.
        assertNull(next(home));

        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        android.content.ComponentName mail = new android.content.ComponentName("mail.app", "mail.app.Compose");
        // An activity with a mailto SENDTO filter makes the mail intent resolvable, so the second
        // click sends it with the feedback address and the app name as subject.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
        home.findViewById(R.id.linearLayoutFeedback).performClick();
        Intent sent = next(home);
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(home.getString(R.string.email_feedback), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(home.getString(R.string.app_name), sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void editorTilePicksAnImageAndOpensTheEditor() throws Exception {
        grant("android.permission.READ_MEDIA_IMAGES");
        HomeActivity home = home();
        IntentForResult pick = clickForResult(home, R.id.relativeLayoutEditor);
        assertEquals("android.provider.action.PICK_IMAGES", pick.intent.getAction());
        // The picker is started for result with request code 20, which receiveResult matches
        // below.
        assertEquals(20, pick.requestCode);

        // A real 4×4 PNG in the cache dir gives the result a file that exists.
        File photo = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent editor = next(home);
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo.getPath(), editor.getStringExtra("SELECTED_PHOTOS"));

        pick = clickForResult(home, R.id.relativeLayoutEditor);
        // A URI to a file that does not exist yields the generic error toast and no intent to a
        // component.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo + ".gone"))));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        Intent after = next(home);
        assertTrue(after == null || after.getComponent() == null);

        // A provider without the "_data" column: the URI's own path goes to the editor, as with no cursor.
        MatrixCursor names = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
        names.addRow(new Object[] {photo.getName()});
        TestProvider.cursor = names;
        TestProvider.file = photo;
        // Registers TestProvider for the names.only authority after handing it the cursor and file
        // set above.
        Robolectric.setupContentProvider(TestProvider.class, "names.only");
        Uri content = Uri.parse("content://names.only/picked.png");
        pick = clickForResult(home, R.id.relativeLayoutEditor);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(content));
        assertEquals(content.getPath(), next(home).getStringExtra("SELECTED_PHOTOS"));
    }

    @Test
    public void cameraTileTakesAPhotoIntoAFileAndOpensTheEditor() {
        grant("android.permission.CAMERA");
        HomeActivity home = home();
        IntentForResult capture = clickForResult(home, R.id.relativeLayoutCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera is started for result with code 1 and a content URI from this package's
        // provider, and the target file already exists before the picture is taken.
        assertEquals(1, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(home.getPackageName() + ".provider", output.getAuthority());
        assertTrue(new File(home.photoPicker.photoPath).isFile());

        // Null data is enough, since the picture goes to the file named in EXTRA_OUTPUT and its
        // path is passed on.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent editor = next(home);
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(home.photoPicker.photoPath, editor.getStringExtra("SELECTED_PHOTOS"));
        assertEquals(home.getString(R.string.loading_photo), ShadowToast.getTextOfLatestToast());

        // The collage's camera request (100) hands the same file to the collage.
        home.onActivityResult(home.cameraRequestCode, Activity.RESULT_OK, null);
        Intent collage = next(home);
        assertEquals(CollageActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(home.photoPicker.photoPath, collage.getStringExtra("selected_image_path"));
    }

    @Test
    public void collageTileShowsTheGalleryAndBackLeavesHomeForTheThankYouScreen() {
        grant("android.permission.READ_MEDIA_IMAGES");
        HomeActivity home = home();
        home.findViewById(R.id.relativeLayoutCollage).performClick();
        shadowOf(getMainLooper()).idle();
        // The collage tile shows the gallery fragment inside home; back then closes it without
        // finishing the activity.
        assertTrue(home.galleryFragment.isVisible());
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // A fresh home with nothing open turns back into a start of ThankYouActivity and finishes.
        HomeActivity other = home();
        other.onBackPressed();
        assertEquals(ThankYouActivity.class.getName(), next(other).getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    @Test
    public void permanentlyDeniedPermissionLeadsToTheAppSettings() {
        // No permission is granted here, so the camera tile goes through Dexter, whose activity is
        // built from the intent the click started.
        HomeActivity home = home();
        home.findViewById(R.id.relativeLayoutCamera).performClick();
        Intent dexterIntent = next(home);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, dexterIntent).setup().get();
        home.findViewById(R.id.relativeLayoutCamera).performClick(); // while Dexter is still asking
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());

        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        // A result of -1, PERMISSION_DENIED, brings up an alert whose positive button opens this
        // app's details page in Settings.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, new int[]{-1});
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = next(home);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void remoteVersionAboveFiveShowsTheUpdateDialog() throws Exception {
        HomeActivity home = home();
        // Without a fetched config, home shows no RemoteVersionDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RemoteVersionDialog);

        FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        // A fetched config with version 6 in the cache makes the next home build show the update
        // dialog, since 6 is above five.
        config.fetchHandler.fetchedConfigsCache.put(new ConfigContainer(new JSONObject().put("version", 6), new Date(), new JSONArray(), new JSONObject()));
        home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RemoteVersionDialog && dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.buttonStorePositive));
        config.getHandler.activatedConfigsCache.put(null); // the remote config lives as long as the process: leave it as found
        config.fetchHandler.fetchedConfigsCache.put(null);
    }
}
