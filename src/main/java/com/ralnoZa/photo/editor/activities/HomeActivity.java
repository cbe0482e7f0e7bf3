/*
 * Home screen: onCreate wires the share, rate, feedback, privacy and more-apps menu items, starts
 * the image slider and the consent update, and compares a Firebase Remote Config "version" with a
 * built-in default of 5 to decide whether to show RemoteVersionDialog. The editor, camera and
 * collage tiles share one HomeClickListener, and the permission listeners call back into
 * showGalleryFragment or startActivityForResult. onActivityResult turns a picked image or camera
 * capture into a file path and launches PhotoEditorActivity or CollageActivity. One
 * GalleryFragment is found or created under a fixed tag and reused, and onBackPressed lets it
 * handle back while it is visible.
 */
package com.ralnoZa.photo.editor.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.editor.adapter.SliderAdapter;
import app.camera15.iphone15.phone.camera.R;
import app.editor.callbacks.HomeClickListener;
import app.editor.callbacks.PermissionResultActivity;
import collage.CollageLauncher;
import dialogs.RateDialog;
import dialogs.RemoteVersionDialog;
import app.effect.GalleryFragment;
import menu.MenuController;
import picker.PhotoPicker;
import tasks.ShowLoadingTask;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCall;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchContinuation;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * menuController must be built in onCreate before any back press, because onBackPressed reads
 * menuController.isOpen.
 */
public class HomeActivity extends PermissionResultActivity {

    /**
     * Set by showGalleryFragment to the fragment it showed; null until that method first runs.
     */
    public GalleryFragment galleryFragment;
    /**
     * Request code that onActivityResult treats as a camera capture and forwards to
     * CollageActivity.
     */
    public final int cameraRequestCode = 100;
    /**
     * Drawables handed to SliderAdapter in this order, one per slide.
     */
    public final int[] slideImages = {
            R.drawable.slide_1,
            R.drawable.slide_2,
            R.drawable.slide_3,
            R.drawable.slide_4
    };
    /**
     * Created in onCreate, and created again in onActivityResult if null; its photoPath is the
     * file path sent to the editor and collage screens.
     */
    public PhotoPicker photoPicker;
    public SliderView imageSlider;

    /**
     * One click handler for the editor, camera and collage tiles, built with this activity as a
     * field initializer, before onCreate runs.
     */
    public final HomeClickListener homeClickListener = new HomeClickListener(this);

    /**
     * Finds the gallery fragment by tag, adding it on first use or showing it again later. It then
     * resets it for a normal pick with isScrapBook and isShape false. Example: with a limit of 9
     * and 12 selected ids, removeExtraSelections is called.
     */
    public final void showGalleryFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // onBackPressed looks up the same tag, so both strings must stay equal.
        GalleryFragment fragment = (GalleryFragment) fragmentManager.findFragmentByTag("myFragmentTag");
        if (fragment == null) {
            fragment = new GalleryFragment();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.gallery_fragment_container, fragment, "myFragmentTag");
            // commit only schedules the transaction, so the fragment is not yet attached when its
            // callback is set below.
            transaction.commit();
            fragment.callback = new CollageLauncher(this, fragment);
            // Raises the container above its siblings so the gallery draws over the home layout.
            findViewById(R.id.gallery_fragment_container).bringToFront();
        } else {
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            // The existing fragment is reused, so earlier selections survive and are checked
            // against the limit below.
            transaction.show(fragment);
            transaction.commit();
        }
        galleryFragment = fragment;
        fragment.pendingSubmit = false;
        fragment.isScrapBook = false;
        fragment.resetMaxLabel();
        // Drop selections beyond the allowed maximum
        ArrayList selected = fragment.selectedImageIds;
        if (selected != null && selected.size() > fragment.max_selection_count) {
            fragment.removeExtraSelections();
        } else {
            // Checked only when the id list is null or within the limit; the child count of the
            // layout is a second measure of the selection.
            ViewGroup selectedContainer = fragment.selectedImagesLayout;
            if (selectedContainer != null && selectedContainer.getChildCount() > fragment.max_selection_count) {
                fragment.removeExtraSelections();
            }
        }
        // Same instance as fragment, read back through the field just assigned.
        GalleryFragment current = this.galleryFragment;
        current.isShape = false;
        int noPosition = GalleryFragment.NO_POSITION;
        current.resetMaxLabel();
    }


    /**
     * Routes results by request code. An OK result with code 1 opens the picker's file in the
     * editor. Any other OK result with an intent has its data URI resolved to a path for the
     * editor, and code 100 also opens CollageActivity. Non-OK results start nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Intent editorIntent;
        Uri data;
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == 1) {
            // Created again if null so photoPath can be read just below.
            if (photoPicker == null) {
                photoPicker = new PhotoPicker(this);
            }
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // post queues the task on the main looper, so it runs after this callback returns
            // rather than inline.
            mainHandler.post(new ShowLoadingTask(1, this));
            editorIntent = new Intent(getApplicationContext(), PhotoEditorActivity.class);
            editorIntent.putExtra("SELECTED_PHOTOS", photoPicker.photoPath);
            startActivity(editorIntent);
        } else {
            // Reached for OK results with request codes other than 1, such as 20 from the pick
            // listeners; a null intent starts nothing here.
            if (intent != null) {
                try {
                    data = intent.getData();
                    // openInputStream throws FileNotFoundException, an IOException, when the URI
                    // cannot be opened. The catch below turns that into a toast, and
                    // try-with-resources closes the stream.
                    try (InputStream in = getContentResolver().openInputStream(data)) {
                        BitmapFactory.decodeStream(in);
                    }
                    editorIntent = new Intent(getApplicationContext(), PhotoEditorActivity.class);
                    Cursor query = getContentResolver().query(data, null, null, null, null);
                    String imagePath;
                    // If the provider returns no cursor, no row or no "_data" column, the URI's own
                    // path is used; otherwise the "_data" column of the first row is used.
                    if (query == null) {
                        imagePath = data.getPath();
                    } else {
                        // Example: a media URI whose first row holds _data "/storage/a.jpg" yields
                        // that path; a URI with no _data column yields data.getPath().
                        int column = query.moveToFirst() ? query.getColumnIndex("_data") : -1;
                        imagePath = column == -1 ? data.getPath() : query.getString(column);
                        query.close();
                    }
                    editorIntent.putExtra("SELECTED_PHOTOS", imagePath);
                    startActivity(editorIntent);
                } catch (IOException exception) {
                    exception.printStackTrace();
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Runs after the branches above, so a camera result has already passed through the branch
        // for codes other than 1.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            Intent collageIntent = new Intent(this, CollageActivity.class);
            // The camera wrote the photo into the picker's file.
            String cameraImagePath = photoPicker == null ? null : photoPicker.photoPath;
            System.out.println("CAMERA IMAGE PATH" + cameraImagePath);
            // When no picker exists, a null path is put as-is.
            collageIntent.putExtra("selected_image_path", cameraImagePath);
            startActivity(collageIntent);
        }
    }

    /**
     * Back goes first to a visible gallery fragment, then closes an open menu. Only if neither
     * applies does it open ThankYouActivity and finish this activity.
     */
    @Override
    public final void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        boolean isDone = false;
        final GalleryFragment fragment = (GalleryFragment) fm.findFragmentByTag("myFragmentTag");
        if (fragment != null) {
            // A fragment that is added but not visible does not take the back press.
            if (fragment.isVisible()) {
                isDone = true;
                fragment.goBack();
            }
        }
        if (!isDone) {
            if (menuController.isOpen) {
                menuController.close();
            } else {
                startActivity(new Intent(HomeActivity.this, ThankYouActivity.class));
                finish();
            }
        }
    }

    public static final int NONE = 0;
    /**
     * Built in onCreate; onBackPressed and each menu item check isOpen before closing it.
     */
    public MenuController menuController;
    /**
     * Default Firebase Remote Config instance, also passed to RemoteVersionDialog.
     */
    public FirebaseRemoteConfig remoteConfig;
    public ConsentForm consentForm;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        getApplicationContext();

        ImageView imageViewSetting = findViewById(R.id.imageViewSettings);
        menuController = new MenuController(this,
                findViewById(R.id.backdrop_view),
                findViewById(R.id.constraint_layout_confirm),
                R.drawable.ic_round_list,
                R.drawable.ic_round_close,
                R.color.BackgroundCardColor);

        imageViewSetting.setOnClickListener(view -> menuController.toggle(view));
        findViewById(R.id.linearLayoutShare).setOnClickListener(view -> {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The share text is the download_this string followed by a store link built from this
            // package name.
            intent.putExtra("android.intent.extra.TEXT", getString(R.string.download_this) + "\n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n");
            startActivity(intent);
            if (menuController.isOpen) {
                menuController.close();
            }
        });
        findViewById(R.id.linearLayoutRate).setOnClickListener(view -> {
            RateDialog rateDialog = new RateDialog(HomeActivity.this);
            rateDialog.show();
            if (menuController.isOpen) {
                menuController.close();
            }
        });
        findViewById(R.id.linearLayoutFeedback).setOnClickListener(view -> {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", new String[]{HomeActivity.this.getResources().getString(R.string.email_feedback)});
            intent.putExtra("android.intent.extra.TEXT", "");
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            boolean hasEmailApp = false;
            // resolveActivity returns null when no app handles mailto:, so the toast replaces a
            // startActivity that would throw.
            if (intent.resolveActivity(getPackageManager()) != null) {
                hasEmailApp = true;
            }
            if (hasEmailApp) {
                startActivity(intent);
            } else {
                Toast.makeText(HomeActivity.this, R.string.email_app_not_installed, Toast.LENGTH_SHORT).show();
            }
            if (menuController.isOpen) {
                menuController.close();
            }
        });
        findViewById(R.id.linearLayoutPrivacy).setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, PolicyActivity.class));
            if (menuController.isOpen) {
                menuController.close();
            }
        });

        findViewById(R.id.linearLayoutApps).setOnClickListener(view -> {
            Log.d("qq", "moreApp");
            try {
                // The market: scheme needs a store app; without one, ActivityNotFoundException
                // falls back to the web listing.
                startActivity(new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://search?q=pub:" + getString(R.string.developer_account_link))));
            } catch (ActivityNotFoundException exception) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_account_link))));
            }
            if (menuController.isOpen) {
                menuController.close();
            }
        });

        findViewById(R.id.relativeLayoutEditor).setOnClickListener(homeClickListener);
        findViewById(R.id.relativeLayoutCamera).setOnClickListener(homeClickListener);
        findViewById(R.id.relativeLayoutCollage).setOnClickListener(homeClickListener);
        // Created here on each onCreate; onActivityResult reads its photoPath.
        photoPicker = new PhotoPicker(this);

        Map<String, Object> map = new HashMap<>();
        // Built-in version; the remote value must be greater than this for the dialog to show.
        int defaultVersion = 5;
        map.put("version", defaultVersion);
        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Minimum fetch interval of 1 second, applied by SetConfigSettingsCall on the config
        // executor.
        settingsBuilder.minimumFetchInterval = 1L;
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
        Tasks.call(remoteConfig.executor,
                new SetConfigSettingsCall(remoteConfig, 1, remoteConfigSettings));

        Map<String, String> defaultConfigs = new HashMap<>();
        // Defaults are stored as strings: byte arrays are decoded with the platform charset and
        // other values go through toString, so 5 becomes "5".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaultConfigs.put(entry.getKey(), new String((byte[]) value));
            } else {
                defaultConfigs.put(entry.getKey(), value.toString());
            }
        }
        try {
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            // DEFAULTS_FETCH_TIME marks this container as the defaults; its experiment and
            // personalization data are empty.
            ConfigContainer defaultConfigsContainer = new ConfigContainer(new JSONObject(defaultConfigs), ConfigContainer.DEFAULTS_FETCH_TIME,
                    abtExperiments, personalizationMetadata);

            remoteConfig.defaultConfigsCache.put(defaultConfigsContainer).onSuccessTask(
                    FirebaseRemoteConfig.TO_VOID);

        } catch (JSONException exception) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
            Tasks.forResult(null);
        }
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
        long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // The fetch throttle is read from stored metadata and falls back to the library default
        // when none is stored.
        long minimumFetchInterval = metadataClient.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The fetch is chained after the cached fetched configs load; TO_VOID drops its result so
        // only success or failure passes on.
        Task fetch = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor,
                new FetchContinuation(fetchHandler, minimumFetchInterval)
        ).onSuccessTask(
                FirebaseRemoteConfig.TO_VOID);
        ActivateContinuation task = new ActivateContinuation(remoteConfig);
        // Activation runs only if the fetch succeeded, but onComplete fires either way, so a
        // failed fetch still reads whatever configs are already activated.
        fetch.onSuccessTask(remoteConfig.executor, task)
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> completedTask) {

                        ConfigGetParameterHandler handler = remoteConfig.getHandler;
                        ConfigCacheClient configStorage = handler.activatedConfigsCache;
                        ConfigContainer configContainerFetch = ConfigGetParameterHandler.getConfigsFromCache(configStorage);
                        Long valueFetch = null;
                        if (configContainerFetch != null) {
                            try {
                                // A missing or non-numeric version key leaves valueFetch null, so
                                // the defaults are checked next.
                                valueFetch = configContainerFetch.configsJson.getLong("version");
                            } catch (JSONException e) {
                            }
                        }

                        long longValue = 0L;
                        if (valueFetch != null) {
                            // Listeners are notified only when the value comes from the activated
                            // configs.
                            handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(configStorage), "version");
                            longValue = valueFetch;
                        } else {
                            // Fall back to the default value
                            ConfigContainer configContainerDefault = ConfigGetParameterHandler.getConfigsFromCache(handler.defaultConfigsCache);
                            Long value = null;
                            if (configContainerDefault != null) {
                                try {
                                    value = configContainerDefault.configsJson.getLong("version");
                                } catch (JSONException e) {
                                }
                            }
                            if (value != null) {
                                longValue = value;
                            } else {
                                // Neither source has version, so longValue stays 0 and no dialog
                                // is shown.
                                Object[] objArr = {"Long", "version"};
                                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", objArr));
                            }
                        }
                        // Example: a remote version of 6 is greater than 5 and shows the dialog;
                        // the default 5 on its own never does.
                        if (longValue > defaultVersion) {
                            RemoteVersionDialog dialog = new RemoteVersionDialog(HomeActivity.this, remoteConfig);
                            // The transparent background and full-width, content-height layout are
                            // set on the window before show.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            int width = ViewGroup.LayoutParams.MATCH_PARENT;
                            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            dialog.getWindow().setLayout(width, height);

                            dialog.show();
                        }
                    }
                });


        imageSlider = findViewById(R.id.image_slider);
        SliderAdapter sliderAdapter = new SliderAdapter(slideImages);
        imageSlider.setSliderAdapter(sliderAdapter);

        imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        imageSlider.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
        // Restart the slider's auto cycle
        SliderView slider = imageSlider;
        Handler sliderHandler = slider.handler;
        // SliderView is a Runnable posted on its own handler; removing pending callbacks first
        // leaves one auto-cycle queued, which first fires after scrollTimeInMillis.
        sliderHandler.removeCallbacks(slider);
        sliderHandler.postDelayed(slider, slider.scrollTimeInMillis);

        // The id_app string is passed as the publisher id list for the consent info update, and
        // ConsentUpdateListener receives the outcome.
        String[] publisherIds = new String[]{getResources().getString(R.string.id_app)};
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
