/*
 * Starts the app from its launcher intent, then opens each further intent that Screens reports
 * until it reports none. Every opened activity is run through setup and two seconds of main-looper
 * time. It is then drawn into a PNG under target/screens, with a file name built from a running
 * counter and the activity's simple class name.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.coding.adventure.android.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: launches the app as Android does (the manifest's Application, then its
 * launcher activity), follows the screens it opens by itself, and writes a PNG of each under
 * target/screens. Run it with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {
    /**
     * Screens written so far; it is pre-incremented, so the first file gets the prefix 01.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        open(Screens.launcherIntent());
        // Follow every screen that the app opens by itself.
        for (Intent next = Screens.waitForNextScreen(); next != null; next = Screens.waitForNextScreen()) {
            open(next);
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // The intent must name its component explicitly; the activity class is loaded by that
        // class name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views are laid out before the snapshot.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Advances the main looper's clock by two seconds, so posted and delayed work due in that
        // window runs before drawing.
        idle(Duration.ofSeconds(2));
        Activity activity = controller.get();
        screenshot(activity, type.getSimpleName());
        return activity;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height; a view of size zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File directory = new File("target/screens");
        directory.mkdirs();
        // For example, the third screen of an activity named MainActivity becomes
        // target/screens/03-MainActivity.png.
        File file = new File(directory, String.format("%02d-%s.png", ++screens, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
