/*
 * Covers the way into the app: where the launch chain lands with and without storage permission,
 * when Splash opens its next screen around its interstitial, and how PermissionActivity handles
 * the permission answer. Splash is driven step by step with ActivityController, so each test
 * decides whether it is started, destroyed or has its ad used up, and time moves only through the
 * idle helpers.
 */
package videomedia.videoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import videomedia.videoeditor.Utils.*;

public class StartTest extends AppTest {

    @Test
    public void launcherLeadsToMainOrToPermissionScreen() throws Exception {
        assertEquals(PermissionActivity.class, StartApp.launch().getClass());
        grantStorage();
        assertEquals(MainActivity.class, StartApp.launch().getClass());
    }

    @Test
    public void splashShowsLoadedAdOnlyOnceStartedAndMovesOnWhenDismissed() {
        grantStorage();
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).create();
        // Created but not started, Splash must open nothing in 3 s even though its ad has loaded;
        // start() lets it show the ad, InterstitialAd.show() reports shown then dismissed, so one
        // second brings MainActivity, and 12 more seconds bring no second screen.
        idleFor(3);
        assertNull(next(splash.get()));
        splash.start();
        idleFor(1);
        assertEquals(MainActivity.class.getName(), nextScreen(splash.get()));
        idleFor(12);
        assertNull(next(splash.get()));
    }

    @Test
    public void splashMovesOnWhenLoadedAdIsNotShown() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).create();
        idleFor(11);
        assertEquals(PermissionActivity.class.getName(), nextScreen(splash.get()));
        splash = Robolectric.buildActivity(Splash.class).create();
        idle();
        // Showing the ad before start uses it up, so Splash's own show() fails with already shown,
        // and Splash must still move on.
        splash.get().interstitialAd.show(splash.get());
        splash.start();
        idleFor(1);
        assertEquals(PermissionActivity.class.getName(), nextScreen(splash.get()));
    }

    @Test
    public void splashOpensOneScreenAndNoneOnceLeft() {
        online(false);
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        // onFinish() is called by hand while offline, so the timer and the failed ad load both end
        // the splash, yet only one screen may open.
        splash.splashTimer.onFinish();
        idle();
        assertEquals(PermissionActivity.class.getName(), nextScreen(splash));
        assertNull(next(splash));
        splash = Robolectric.buildActivity(Splash.class).create().destroy().get();
        idleFor(11);
        assertNull(next(splash));
    }

    @Test
    public void splashMovesOnAtOnceWhenAdFails() {
        online(false);
        Activity splash = Robolectric.buildActivity(Splash.class).create().get();
        idle();
        assertEquals(PermissionActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void permissionScreenOpensMainOnceGranted() {
        Activity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.allow).performClick();
        // -1 and 0 match PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED; a denial must
        // only toast and keep the screen, and a grant must open MainActivity and finish it.
        answer(next(screen), -1);
        assertEquals("Storage permission is needed to save edited videos", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.allow).performClick();
        answer(next(screen), 0);
        assertEquals(MainActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }
}
