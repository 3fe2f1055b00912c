/*
 * Boots one named activity under Robolectric with native graphics and lets it run for a few
 * seconds. It then reports what a user would see: the latest toast, the message of any showing
 * dialog, and a PNG render of the whole window.
 */
package in.welnelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one screen as Android would, for a person to try: -Dscreen=LoginActivity or MainActivity.
 * Prints the latest toast and any dialog's text, and saves a picture to target/<screen>.png.
 * Surefire's default includes skip it; the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLauncher {

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "LoginActivity");
        // screen is a simple class name in in.welnelio.Activity. An unknown name throws
        // ClassNotFoundException, and a class that is not an Activity fails asSubclass with
        // ClassCastException.
        Class<? extends Activity> type = Class.forName("in.welnelio.Activity." + screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Idling runs main-looper work, and the sleeps give network threads time to post their
        // results: 30 rounds of 100 ms, about three seconds in all.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog already dismissed is skipped. A showing one is assumed to have the standard
        // message view.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        }
        View window = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size, and NATIVE graphics mode makes draw produce real
        // pixels. A width or height of 0 would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target directory must already exist, or FileOutputStream throws. For PNG the quality
        // value of 100 is ignored, since the format is lossless.
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/" + screen + ".png");
    }
}
