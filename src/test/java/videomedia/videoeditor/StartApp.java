/*
 * Follows the app's launch chain under Robolectric and prints every visible piece of text on the
 * screen it ends on; StartTest reuses launch() to learn which activity that chain stops at.
 */
package videomedia.videoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the launcher activity, follows each screen it opens until one stays, and prints that one. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Starts from the package's launch intent and, while the last screen started another, builds
     * the activity its component names and runs it through setup; the screen being left is paused
     * and stopped first, and the one returned is the last built.
     */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> screen = null;
        while (intent != null) {
            if (screen != null) {
                screen.pause().stop();
            }
            screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            // Runs 11 s of queued main-looper work so delayed steps, such as the splash timer
            // StartTest waits out with idleFor(11), get to start their next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            intent = shadowOf(screen.get()).getNextStartedActivity();
        }
        return screen.get();
    }

    /**
     * Walks the view tree depth first; only shown TextViews with text are printed, and buttons
     * print too because they are TextViews.
     */
    static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println("Landed on " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView());
    }
}
