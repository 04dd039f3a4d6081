/*
 * Tests the main screen through its public fields and views. They cover the banner and native
 * slots, the offline dialog, the config queue against a local HTTP server, the storage prompt, the
 * update dialog, the more-apps menu and the exit dialog.
 */
package videomedia.videoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.*;

import videomedia.videoeditor.Utils.MainActivity;
import videomedia.videoeditor.Utils.more.PlayStoreActivity;

public class MainActivityTest extends AppTest {

    static ActivityController<MainActivity> start() {
        // Storage is granted first so that resuming the main screen does not start a permission
        // request.
        grantStorage();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static String headline(MainActivity main, int slot) {
        // Reads the first child of a native slot, checks that the placeholder and app icon are
        // hidden, then returns the headline.
        View ad = ((ViewGroup) main.findViewById(slot)).getChildAt(0);
        assertEquals(View.GONE, ad.findViewById(R.id.shimmer_view_container_backpress).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon_backpress).getVisibility());
        return ((TextView) ad.findViewById(R.id.ad_headline_backpress)).getText().toString();
    }

    @Test
    public void bannersFillBothSlotsAndAreMovedBackOnResume() {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        assertTrue(main.bannerAd1Loaded && main.bannerAd2Loaded);
        View banner = main.bannerAd2;
        // The pause and resume cycle must put the same banner view back into the second slot, not
        // a new one.
        controller.pause().resume();
        assertSame(banner, ((ViewGroup) main.findViewById(R.id.mrads2)).getChildAt(0));
    }

    @Test
    public void nativeSlotsShowLoadedAdThenCachedAdWithoutRequest() {
        AdConfig.bannerUnitId = "";
        ActivityController<MainActivity> controller = start();
        assertEquals("Test ad", headline(controller.get(), R.id.relative_big_native1));
        NativeAd cached = AdConfig.nativeAd;
        // After resume, the second slot must show the cached ad, and idling must not replace the
        // cached reference.
        controller.pause().resume();
        idle();
        assertSame(cached, AdConfig.nativeAd);
        assertEquals("Test ad", headline(controller.get(), R.id.relative_big_native2));
    }

    @Test
    public void slotsLeftWithoutAdLoadAgainOnResume() {
        // Starting offline leaves the slots without ads; after resume the first banner slot still
        // holds exactly one child.
        online(false);
        ActivityController<MainActivity> controller = start();
        controller.pause().resume();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.mrads1)).getChildCount());
        AdConfig.bannerUnitId = "";
        online(true);
        // Back online, the next resume loads the empty native slot.
        controller.pause().resume();
        idle();
        assertEquals("Test ad", headline(controller.get(), R.id.relative_big_native1));
    }

    @Test
    public void firstDisplayOfCachedNativeAdRequestsTheNext() {
        AdConfig.bannerUnitId = "";
        // A cached ad is planted while offline so creation cannot request one; after the first
        // display, idling must bring a different ad into the cache.
        NativeAd cached = AdConfig.nativeAd = new NativeAd();
        online(false);
        grantStorage();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        online(true);
        assertEquals("Test ad", headline(controller.start().resume().get(), R.id.relative_big_native1));
        idle();
        assertNotSame(cached, AdConfig.nativeAd);
    }

    @Test
    public void offlineDialogStaysUntilRetryOrBroadcastOnline() {
        online(false);
        Dialog dialog = start().get().noInternetDialog;
        // The dialog cannot be dismissed by back or by outside taps, so only retry or a
        // connectivity change closes it.
        assertTrue(dialog.isShowing() && !shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.img_views).performClick();
        assertEquals("Please Check Your Internet Connection And Try Again.", ShadowToast.getTextOfLatestToast());
        online(true);
        // Retry while online closes the dialog and requests a native ad, which fills AdConfig
        // after idling.
        dialog.findViewById(R.id.img_views).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNotNull(AdConfig.nativeAd);

        online(false);
        MainActivity main = start().get();
        online(true);
        // On a second screen, a connectivity broadcast alone must clear the dialog field to null.
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertNull(main.noInternetDialog);
    }

    @Test
    public void configQueuePostsFormAndFillsAdConfig() throws Exception {
        AtomicReference<String> posted = new AtomicReference<>();
        // Port 0 lets the system choose a free port; the handler records the method and body for
        // the assertion.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posted.set(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"bannerUnitId\":\"\",\"showAdsSettings\":true,\"latestVersion\":5}".getBytes());
            exchange.close();
        });
        server.start();
        AtomicReference<Exception> error = new AtomicReference<>();
        HttpRequestQueue queue = RequestQueues.newQueue(null);
        // The first request must fail and reach its error listener, which shows the dispatcher
        // still goes on to the second.
        queue.add(new FormRequest(1, "53CF096A", body -> { }, error::set));
        // The anonymous subclass supplies one form field, so the server must receive POST
        // os=android.
        queue.add(new FormRequest(1, "http://127.0.0.1:" + server.getAddress().getPort(), new ConfigResponseListener(null, null), ErrorHandlers.IGNORE) {
            @Override
            public Map<String, String> getParams() {
                return Map.of("os", "android");
            }
        });
        queue.dispatcher.start();
        // join waits until both requests are sent; idle then runs the listener calls posted to the
        // main looper.
        queue.dispatcher.join();
        server.stop(0);
        idle();
        assertNotNull(error.get());
        assertEquals("POST os=android", posted.get());
        // The response's empty banner id, true flag and version 5 must all reach AdConfig.
        assertTrue(AdConfig.configLoaded && AdConfig.showAdsSettings && AdConfig.bannerUnitId.isEmpty());
        assertEquals(5, AdConfig.latestVersion);
    }

    @Test
    public void missingStorageIsAskedOnResumeAndDenialToasts() {
        assertNull(next(start().get()));
        // Denying write storage must make a new screen start the library's request with an Info
        // rationale, and a denial must end in the storage toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Intent asked = next(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("Info", asked.getStringExtra("rationaleTitle"));
        answer(asked, -1);
        assertEquals("Storage permission is needed to save edited videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateDialogOnlyForNewerVersionAndOpensStore() {
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The first start has latestVersion 0 and no dialog; with 2, the dialog appears, so the
        // installed version code here is below 2.
        AdConfig.latestVersion = 2;
        MainActivity main = start().get();
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=videomedia.videoeditor", next(main).getDataString());
    }

    @Test
    public void menuOpensMoreApps() {
        MainActivity main = start().get();
        // The more-apps item opens PlayStoreActivity, which must forward a publisher search and
        // finish itself.
        main.findViewById(R.id.moreappss).performClick();
        PlayStoreActivity store = open(PlayStoreActivity.class, next(main));
        assertEquals("market://search?q=pub:Video%20Editor%20Tools", next(store).getDataString());
        assertTrue(store.isFinishing());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = start().get();
        main.onBackPressed();
        idle();
        // Cancel keeps the screen open; a second back press followed by Exit must finish it.
        tapDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        idle();
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
