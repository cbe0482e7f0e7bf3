/*
 * Walks the app under Robolectric from its launcher screen through up to five activities, saving
 * each one's window as a numbered PNG. Each pass builds the activity from the intent the previous
 * screen started and runs the main looper until idle. It then draws the decor view into a bitmap
 * and advances the looper two seconds so timed handovers fire. The next started intent feeds the
 * next pass, and the walk ends when no screen starts another.
 */
package app.camera15.iphone15.phone.camera;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the launcher activity, lets each screen hand over (2 s), and saves a PNG of every screen reached. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        // Screen size and density come from the app.qualifiers property, defaulting to a tall
        // xxhdpi portrait phone.
        RuntimeEnvironment.setQualifiers(System.getProperty("app.qualifiers", "w411dp-h891dp-port-xxhdpi"));
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity in this package that answers the launcher intent is the starting
        // screen.
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        File dir = new File(System.getProperty("app.out", "target/screenshots"));
        dir.mkdirs();
        // The cap of five stops screens that start each other from looping forever.
        for (int i = 1; intent != null && i <= 5; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // File names start with the pass number, so the files sort in the order the screens
            // were reached.
            File file = new File(dir, i + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + i + ": " + type.getName() + " -> " + file);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
