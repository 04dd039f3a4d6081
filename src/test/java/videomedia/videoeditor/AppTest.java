/*
 * Base for the Robolectric tests. Each test starts with AdConfig and the lifecycle counter reset,
 * because both are static and would otherwise carry over between tests. The helpers drive
 * connectivity, permissions, the main looper and dialogs.
 */
package videomedia.videoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.net.*;
import android.os.Looper;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.*;

/** A fresh AdConfig and lifecycle for each test, and the steps they share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static NetworkInfo network;

    @Before
    public void resetConfig() {
        AdConfig.bannerUnitId = "banner";
        AdConfig.nativeAd = null;
        AdConfig.configLoaded = AdConfig.showAdsSettings = false;
        AdConfig.latestVersion = 0;
        LifecycleHolder.instance.startedActivities = 0;
        LifecycleHolder.instance.registry.state = Lifecycle.State.CREATED;
    }

    static void online(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Going offline saves the current network before clearing it, and going online restores
        // the saved one. online(false) must therefore come before online(true), or the restored
        // network is null and the device stays offline.
        network = online ? network : manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    /**
     * Clicks a button on the most recent dialog, then runs the main looper so the click handlers
     * finish.
     */
    static void tapDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /** Accepts the rationale, then gives Android's answer. */
    static void answer(Intent asked, int result) {
        PermissionsActivity asking = open(PermissionsActivity.class, asked);
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        String[] permissions = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        // Result 0 means granted; the shadow grant is set before the callback so later checks
        // agree with the answer.
        if (result == 0) {
            grantStorage();
        }
        asking.onRequestPermissionsResult(1, permissions, new int[]{result, result});
        if (result != 0) {
            tapDialog(AlertDialog.BUTTON_POSITIVE);
        }
    }

    static Intent next(Activity activity) {
        // Returns null when nothing was started, which tests use to prove no screen opened.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the screen through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
