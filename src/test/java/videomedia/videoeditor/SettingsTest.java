/*
 * Tests the settings screen by reaching it the way a user would, from a fresh main screen, then
 * tapping one row at a time and checking what that tap produced: the intent it started, the latest
 * toast, a dialog, a view's visibility or the static flags MainActivity exposes. settings() and
 * tap() form the shared path, and tap() pairs each click with the next() helper of AppTest.
 */
package videomedia.videoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.io.File;

import unnamed.AdConfig;

import videomedia.videoeditor.Utils.MainActivity;
import videomedia.videoeditor.Utils.more.PlayStoreActivity;

public class SettingsTest extends AppTest {

    /**
     * Each call starts a new MainActivity through MainActivityTest.start(), clicks its settings
     * view and opens Settings from the intent that click started, so a test that changes static
     * config first sees a freshly built layout.
     */
    static Settings settings() {
        MainActivity main = MainActivityTest.start().get();
        main.findViewById(R.id.settings).performClick();
        return open(Settings.class, next(main));
    }

    /**
     * Clicks the view with the given id and calls next(settings) straight after, so the result
     * belongs to that click; the tests read null as nothing started.
     */
    static Intent tap(Settings settings, int row) {
        settings.findViewById(row).performClick();
        return next(settings);
    }

    @Test
    public void showsVersionAndSaveFolder() {
        Settings settings = settings();
        assertEquals("Version :- 1.0", settings.versionText.getText().toString());
        assertEquals("Movies/VideoEditor", ((TextView) settings.findViewById(R.id.filepath)).getText().toString());
    }

    @Test
    public void rateOpensStoreAndShareSendsSuggestion() {
        Settings settings = settings();
        assertEquals("market://details?id=videomedia.videoeditor", tap(settings, R.id.rateapp).getDataString());
        Intent share = tap(settings, R.id.shareall);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I suggest this app for you"));
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the same rate tap can no longer start anything; the test expects
        // no intent and a toast instead.
        shadowOf(settings.getApplication()).checkActivities(true);
        assertNull(tap(settings, R.id.rateapp));
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsTextThenMailsIt() {
        FeedBackActivity feedback = open(FeedBackActivity.class, tap(settings(), R.id.feedback));
        feedback.findViewById(R.id.send).performClick();
        assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast());
        assertNull(next(feedback));
        feedback.feedbackText.setText("Great app");
        feedback.findViewById(R.id.send).performClick();
        Intent mail = next(feedback);
        assertEquals("mailto:feedback@videoeditor.example", mail.getDataString());
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearCacheEmptiesCacheDirectory() throws Exception {
        Settings settings = settings();
        // The file sits inside a subfolder, so the check that the folder is gone shows that
        // clearing removes nested directories, not just top-level files.
        File folder = new File(settings.getCacheDir(), "folder");
        folder.mkdirs();
        new File(folder, "clip.mp4").createNewFile();
        tap(settings, R.id.clearcatche);
        assertFalse(folder.exists());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filePathRowsOpenMoreApps() {
        Settings settings = settings();
        assertEquals(PlayStoreActivity.class.getName(), tap(settings, R.id.filepathcc).getComponent().getClassName());
        assertEquals(PlayStoreActivity.class.getName(), tap(settings, R.id.filepath).getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensOnlyWhenOnline() {
        Settings settings = settings();
        Intent policy = tap(settings, R.id.privecy_policy);
        assertEquals("https://policy.example/privacy", policy.getDataString());
        assertTrue((policy.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        online(false);
        assertNull(tap(settings, R.id.privecy_policy));
        assertEquals("Please Check Your Internet Connection And Try Again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateChecksAndSetsFlags() {
        Settings settings = settings();
        AdConfig.latestVersion = 2;
        tap(settings, R.id.update);
        // ShadowAlertDialog gives the latest dialog built, so this holds only if the update tap
        // created and showed one.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(MainActivity.returnedFromSettings && !MainActivity.showInterstitial);
    }

    @Test
    public void adsSettingShowsOnlyWhenEnabled() {
        // settings() is called twice so the second layout is built after AdConfig.showAdsSettings
        // is set; with the default value the row must be GONE.
        assertEquals(View.GONE, settings().findViewById(R.id.gfggfg).getVisibility());
        AdConfig.showAdsSettings = true;
        assertEquals(View.VISIBLE, settings().findViewById(R.id.gfggfg).getVisibility());
    }

    @Test
    public void backLeavesAndLowersFlags() {
        Settings settings = settings();
        // Opening settings leaves showInterstitial true, so the check after back shows that back
        // clears it along with returnedFromSettings.
        assertTrue(MainActivity.showInterstitial);
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(MainActivity.returnedFromSettings || MainActivity.showInterstitial);
    }
}
