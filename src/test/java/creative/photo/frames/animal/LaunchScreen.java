/*
 * Reads the launcher activity's class name from the launch intent that the package manager
 * resolves, loads it by reflection and builds it with that same intent. It then pumps the main
 * looper before drawing the decor view into a bitmap. With GraphicsMode NATIVE the draw call
 * yields real pixels, and the w360dp-h640dp qualifier fixes the screen size the window is laid out
 * to.
 */
package creative.photo.frames.animal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.AdsServer;

/**
 * The start, not a test: it runs the stand-in app-list server, starts the activity that the
 * manifest marks MAIN/LAUNCHER under Robolectric as Android would, lets it settle, saves a picture
 * of its window to target/home.png and prints the file's path. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchScreen {

    @Test
    public void start() throws Exception {

        AdsServer server = AdsServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("ads_service_url", server.baseUrl()).commit();

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The app list and its icons arrive through Volley, which answers on the main looper, and
        // the image loader delivers its batch 100 ms later on that looper's clock.
        for (int i = 0; i < 50; i++) {
            // Fifty rounds each advance the looper clock by 100 ms and sleep 100 ms, which gives
            // about five seconds of both simulated and real time, so both the delayed image batch
            // and replies from other threads get through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        View window = activity.getWindow().getDecorView();
        // The decor view's width and height come from the configured screen once setup() has laid
        // the window out.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target", "home.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
        System.out.println(file.getPath());
    }
}
