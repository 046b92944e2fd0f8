/*
 * Starts the app service, points the app at it and launches the manifest's launcher activity as a
 * device would. It then renders the resulting screen, with any showing dialog, into
 * target/start-screen.png and prints all visible texts. It runs under the JUnit runner, but only
 * to produce this output.
 */
package cn.oblevia.silo_cc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import appservice.AppService;

/**
 * The start (not a test; README: "Start"): runs the app-service stand-in, starts the app as Android
 * does (MyApplication, then the manifest's launcher activity), writes target/start-screen.png and
 * prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartExample {

    @Test
    public void start() throws Exception {
        AppService server = AppService.start();
        // The URLs are set before any activity is built, so the app's first requests already go to
        // the started service.
        Constant.HOST_URL = server.hostUrl();
        Constant.WEB_URL = server.webUrl();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is taken from the manifest's launch intent, so a change of launcher
        // needs no edit here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // 100 rounds of idling with 20 ms sleeps give about 2 s for replies from other threads to
        // be posted and run on the main looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        StringBuilder texts = new StringBuilder();
        AppTestBase.collectText(screen, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // A showing dialog has its own window, so it is drawn centred on the same canvas. A
            // 600 px wide dialog on a 720 px screen is shifted right by 60 px.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f,
                    (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            AppTestBase.collectText(window, texts);
        }
        // The target directory must already exist; otherwise FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + launcher.getName() + " -> target/start-screen.png");
        System.out.println(texts);
        server.stop();
    }
}
