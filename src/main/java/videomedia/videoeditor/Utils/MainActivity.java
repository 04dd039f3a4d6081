/*
 * Runs the editor's home screen: it binds each tool button to its own listener, fills two ad
 * slots, requests remote configuration and handles being offline. When online, onCreate hands
 * setup to AdConfig.init. When offline, it shows a non-cancelable dialog and registers
 * NetworkChangeReceiver, which dismisses that dialog and calls fetchConfig once a network is
 * available. Each onResume asks for storage permissions, chooses for both slots between a native
 * ad and a medium rectangle banner based on whether AdConfig.bannerUnitId is empty, and retries
 * fetchConfig until AdConfig.configLoaded is true. Per-slot loaded flags, reset in onCreate and
 * updated by ad callbacks and onPause, decide whether a slot requests a new ad or only re-attaches
 * the one it already has.
 */
package videomedia.videoeditor.Utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdConfig;
import unnamed.AdLoaderHelper;
import unnamed.BaseActivity;
import unnamed.ConfigResponseListener;
import unnamed.ErrorHandlers;
import unnamed.ExitBottomSheet;
import unnamed.FormRequest;
import unnamed.HttpRequestQueue;
import unnamed.MenuClickListener;
import unnamed.NativeAdLoadedHandler;
import unnamed.PermissionResultHandler;
import unnamed.RequestQueues;
import unnamed.RetryClickListener;
import unnamed.UpdateChecker;
import unnamed.VideoCompressClickListener;
import unnamed.VideoConvertClickListener;
import unnamed.VideoCropperClickListener;
import unnamed.VideoCutterClickListener;
import unnamed.VideoFastClickListener;
import unnamed.VideoImageClickListener;
import unnamed.VideoMirrorClickListener;
import unnamed.VideoMixerClickListener;
import unnamed.VideoMp3ClickListener;
import unnamed.VideoMuteClickListener;
import unnamed.VideoReverseClickListener;
import unnamed.VideoRotateClickListener;
import unnamed.VideoSlowClickListener;
import unnamed.VideoSplitClickListener;
import unnamed.VisibilityHelper;

import videomedia.videoeditor.R;

public class MainActivity extends BaseActivity {

    public NetworkChangeReceiver networkReceiver;
    public Dialog noInternetDialog;

    /**
     * Settings writes both static flags; nothing in this class reads them.
     */
    public static boolean showInterstitial = false;
    public static boolean returnedFromSettings = false;
    /**
     * Set true only in the banner's onAdLoaded. While a flag is false, loadBannerAd1 or
     * loadBannerAd2 builds and requests a brand-new AdView.
     */
    public boolean bannerAd1Loaded;
    public boolean bannerAd2Loaded;
    /**
     * The banner views this activity owns. A fresh load replaces them, and otherwise they are
     * moved back into their slot.
     */
    public AdView bannerAd1, bannerAd2;
    /**
     * While false, the matching loadNativeAd method requests an ad or takes AdConfig.nativeAd and
     * reports it as shown. While true, it only redraws the cached ad.
     */
    public boolean nativeAd1Loaded = false;
    public boolean nativeAd2Loaded = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Reset on every creation so the first onResume treats both native slots as new.
        nativeAd1Loaded = false;
        nativeAd2Loaded = false;


        TextView video_mixer, video_mp3, video_compress, video_cutter, video_mute, video_reverse, video_mirror, video_rotate, video_cropper;
        TextView video_fast, video_slow, video_split, video_convert, video_image;
        ImageView settings;
        // Online, AdConfig.init performs setup. Offline, a blocking dialog is built and a receiver
        // waits for a connection.
        if (AdConfig.isOnline(MainActivity.this)) {
            AdConfig.init(this);
        } else {
            noInternetDialog = new Dialog(MainActivity.this);
            View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_internet, null);
            noInternetDialog.setContentView(view);
            // Back presses and outside taps cannot close the dialog; code must dismiss it, as
            // NetworkChangeReceiver does.
            noInternetDialog.setCancelable(false);
            if (!AdConfig.isOnline(MainActivity.this)) {
                try {
                    // Listens for Wi-Fi state and connectivity change broadcasts. If registration
                    // throws, the exception is swallowed and networkReceiver stays assigned but
                    // unregistered.
                    networkReceiver = new NetworkChangeReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    registerReceiver(networkReceiver, intentFilter);
                } catch (Exception e) {
                    e.getMessage();
                }

            }
            // Found through the dialog, so this lookup depends on setContentView having run above.
            ImageView img_views = noInternetDialog.findViewById(R.id.img_views);


            img_views.setOnClickListener(new RetryClickListener(this, this));
            // Connectivity is checked once more just before showing, so a connection that came up
            // in the meantime skips the dialog.
            if (!AdConfig.isOnline(MainActivity.this)) {
                noInternetDialog.show();
            }
            // A transparent window background leaves the inflated layout to define the visible
            // shape.
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        video_mixer = findViewById(R.id.video_mixer);
        video_mp3 = findViewById(R.id.video_mp3);
        video_compress = findViewById(R.id.video_compress);
        video_cutter = findViewById(R.id.video_cutter);
        video_mute = findViewById(R.id.video_mute);
        video_reverse = findViewById(R.id.video_reverse);
        video_mirror = findViewById(R.id.video_mirror);
        video_rotate = findViewById(R.id.video_rotate);
        video_cropper = findViewById(R.id.video_cropper);
        video_fast = findViewById(R.id.video_fast);
        video_slow = findViewById(R.id.video_slow);
        video_split = findViewById(R.id.video_split);
        video_convert = findViewById(R.id.video_convert);
        video_image = findViewById(R.id.video_image);
        settings = findViewById(R.id.settings);
        TextView moreapps = findViewById(R.id.moreappss);

        // MenuClickListener receives 0 for the more-apps entry and 1 for the settings icon.
        moreapps.setOnClickListener(new MenuClickListener(this, 0));
        settings.setOnClickListener(new MenuClickListener(this, 1));

        // Each tool button gets its own listener type, each bound to this activity.
        video_mixer.setOnClickListener(new VideoMixerClickListener(this));

        video_mp3.setOnClickListener(new VideoMp3ClickListener(this));

        video_compress.setOnClickListener(new VideoCompressClickListener(this));

        video_cutter.setOnClickListener(new VideoCutterClickListener(this));

        video_mute.setOnClickListener(new VideoMuteClickListener(this));

        video_reverse.setOnClickListener(new VideoReverseClickListener(this));

        video_mirror.setOnClickListener(new VideoMirrorClickListener(this));

        video_rotate.setOnClickListener(new VideoRotateClickListener(this));

        video_cropper.setOnClickListener(new VideoCropperClickListener(this));

        video_fast.setOnClickListener(new VideoFastClickListener(this));

        video_slow.setOnClickListener(new VideoSlowClickListener(this));

        video_split.setOnClickListener(new VideoSplitClickListener(this));

        video_convert.setOnClickListener(new VideoConvertClickListener(this));

        video_image.setOnClickListener(new VideoImageClickListener(this));

        // The update check does not start if the activity is already finishing.
        if (!isFinishing()) {
            UpdateChecker.check(MainActivity.this, R.drawable.logo_128);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        String[] PERMISSIONS;
        // Storage read and write permissions are checked on every resume, and
        // PermissionResultHandler receives the outcome.
        PERMISSIONS = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        com.nabinbhandari.android.permissions.Permissions.Options options = new com.nabinbhandari.android.permissions.Permissions.Options();
        options.rationaleTitle = "Info";
        options.deniedTitle = "Warning";

        com.nabinbhandari.android.permissions.Permissions.check(this, PERMISSIONS, "Please provide location permission so that you can ...", options, new PermissionResultHandler(this));

        // An empty banner unit id makes a slot show a native ad and hide its banner container, and
        // any other id does the reverse. Slot 2 is filled before slot 1.
        if (AdConfig.bannerUnitId.equals("")) {
            findViewById(R.id.native_backpress2).setVisibility(View.VISIBLE);
            findViewById(R.id.mradsview2).setVisibility(View.GONE);
            loadNativeAd2(findViewById(R.id.relative_big_native2));

        } else {
            findViewById(R.id.native_backpress2).setVisibility(View.GONE);
            findViewById(R.id.mradsview2).setVisibility(View.VISIBLE);
            loadBannerAd2();
        }
        if (AdConfig.bannerUnitId.equals("")) {
            findViewById(R.id.native_backpress1).setVisibility(View.VISIBLE);
            findViewById(R.id.mradsview1).setVisibility(View.GONE);
            loadNativeAd1(findViewById(R.id.relative_big_native1));

        } else {
            findViewById(R.id.native_backpress1).setVisibility(View.GONE);
            findViewById(R.id.mradsview1).setVisibility(View.VISIBLE);
            loadBannerAd1();
        }
        // Retries the configuration request on each resume until a response has set configLoaded.
        if (!AdConfig.configLoaded) {
            fetchConfig(MainActivity.this);
        }
    }


    /**
     * A new AdView is created and loaded only while bannerAd1Loaded is false. The flag turns true
     * only in onAdLoaded, so a failed or still pending load leads to a fresh AdView in place of the
     * old one on the next call. Once loaded, the same view is moved into mrads1.
     */
    public final void loadBannerAd1() {

        RelativeLayout relativeLayout = findViewById(R.id.mrads1);
        if (!bannerAd1Loaded) {
            // Removes the earlier unloaded banner so that only the new AdView sits in the slot.
            relativeLayout.removeAllViews();
            bannerAd1 = new AdView(this);
            bannerAd1.setAdUnitId(AdConfig.bannerUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The medium rectangle size is 300 by 250 dp.
            bannerAd1.setAdSize(AdSize.MEDIUM_RECTANGLE);
            relativeLayout.addView(bannerAd1);
            bannerAd1.loadAd(adRequest);
            bannerAd1.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    bannerAd1Loaded = false;

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    bannerAd1Loaded = true;

                }
            });

        } else {
            // Re-attach the already loaded banner
            if (bannerAd1 != null) {
                // A view can have only one parent; adding it without first detaching it from its
                // old container would throw IllegalStateException.
                if (bannerAd1.getParent() != null) {
                    ((ViewGroup) bannerAd1.getParent()).removeView(bannerAd1);

                }
                relativeLayout.addView(bannerAd1);
            }
        }
    }

    /**
     * Follows the same flow as loadBannerAd1, but for container mrads2, using bannerAd2Loaded and
     * bannerAd2.
     */
    public final void loadBannerAd2() {


        RelativeLayout relativeLayout = findViewById(R.id.mrads2);
        if (!bannerAd2Loaded) {
            relativeLayout.removeAllViews();
            bannerAd2 = new AdView(this);
            bannerAd2.setAdUnitId(AdConfig.bannerUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd2.setAdSize(AdSize.MEDIUM_RECTANGLE);
            relativeLayout.addView(bannerAd2);
            bannerAd2.loadAd(adRequest);
            bannerAd2.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    bannerAd2Loaded = false;

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    bannerAd2Loaded = true;

                }
            });

        } else {
            // Re-attach the already loaded banner
            if (bannerAd2 != null) {
                // Detaches the banner from its old parent first, as in slot 1.
                if (bannerAd2.getParent() != null) {
                    ((ViewGroup) bannerAd2.getParent()).removeView(bannerAd2);

                }
                relativeLayout.addView(bannerAd2);
            }
        }
    }

    /**
     * Inflates a fresh native layout on every call, starting in the loading state with the shimmer
     * visible and the content hidden. There are three cases. If the slot is not loaded and no ad
     * is cached, it builds a request and passes the result to NativeAdLoadedHandler with slot
     * index 0. If the slot is not loaded but AdConfig.nativeAd exists, it shows that ad at once,
     * reports it through onNativeAdShown and marks the slot loaded. If the slot is already loaded,
     * it redraws the cached ad without reporting it again.
     */
    public final void loadNativeAd1(RelativeLayout relativeLayout) {

        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        @SuppressLint("InflateParams") View adLayout = inflater.inflate(R.layout.google_native_backpress, null);
        ShimmerFrameLayout container;
        container = adLayout.findViewById(R.id.shimmer_view_container_backpress);
        LinearLayout adContent;
        adContent = adLayout.findViewById(R.id.linear_ads_shows_backpress);
        NativeAdView nativeAdView;
        nativeAdView = adLayout.findViewById(R.id.ad_view_backpress);
        container.setVisibility(View.VISIBLE);
        adContent.setVisibility(View.GONE);


        if (!nativeAd1Loaded) {

            if (AdConfig.nativeAd == null) {

                // NativeAdLoadedHandler receives every inflated view, the target slot and index 0.
                // The failure callback only reads the error message.
                AdLoader adLoader = new AdLoader.Builder(this, AdConfig.nativeUnitId)
                        .forNativeAd(new NativeAdLoadedHandler(this, container, adContent, nativeAdView, relativeLayout, adLayout, 0))

                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                loadAdError.getMessage();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                            }
                        })
                        .build();
                AdLoaderHelper.load(adLoader);
            } else {

                // Swaps the shimmer out and the ad content in before filling the views.
                VisibilityHelper.set(container, View.GONE, adContent, View.VISIBLE);
                if (AdConfig.nativeAd != null) {
                    populateNativeAd(AdConfig.nativeAd, nativeAdView);
                }
                // Replaces whatever the slot held, such as the layout from an earlier resume.
                relativeLayout.removeAllViews();
                relativeLayout.addView(adLayout);
                // Reported only on the first display in this slot; the redraw branch below skips
                // it.
                AdConfig.onNativeAdShown(MainActivity.this);
                nativeAd1Loaded = true;

            }

        } else {
            // If the cached ad is gone by now, the layout is still attached, with its shimmer
            // hidden and its content views left unfilled.
            VisibilityHelper.set(container, View.GONE, adContent, View.VISIBLE);
            if (AdConfig.nativeAd != null) {
                populateNativeAd(AdConfig.nativeAd, nativeAdView);
            }
            relativeLayout.removeAllViews();
            relativeLayout.addView(adLayout);
        }

    }

    /**
     * Uses the same three cases as loadNativeAd1, but with nativeAd2Loaded and slot index 1 for
     * the handler.
     */
    public final void loadNativeAd2(RelativeLayout relativeLayout) {

        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        @SuppressLint("InflateParams") View adLayout = inflater.inflate(R.layout.google_native_backpress, null);
        ShimmerFrameLayout container;
        container = adLayout.findViewById(R.id.shimmer_view_container_backpress);
        LinearLayout adContent;
        adContent = adLayout.findViewById(R.id.linear_ads_shows_backpress);
        NativeAdView nativeAdView;
        nativeAdView = adLayout.findViewById(R.id.ad_view_backpress);
        container.setVisibility(View.VISIBLE);
        adContent.setVisibility(View.GONE);


        if (!nativeAd2Loaded) {

            if (AdConfig.nativeAd == null) {

                AdLoader adLoader = new AdLoader.Builder(this, AdConfig.nativeUnitId)
                        .forNativeAd(new NativeAdLoadedHandler(this, container, adContent, nativeAdView, relativeLayout, adLayout, 1))

                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                loadAdError.getMessage();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                            }
                        })
                        .build();
                AdLoaderHelper.load(adLoader);
            } else {

                VisibilityHelper.set(container, View.GONE, adContent, View.VISIBLE);
                if (AdConfig.nativeAd != null) {
                    populateNativeAd(AdConfig.nativeAd, nativeAdView);
                }
                relativeLayout.removeAllViews();
                relativeLayout.addView(adLayout);
                AdConfig.onNativeAdShown(MainActivity.this);
                nativeAd2Loaded = true;

            }

        } else {
            VisibilityHelper.set(container, View.GONE, adContent, View.VISIBLE);
            if (AdConfig.nativeAd != null) {
                populateNativeAd(AdConfig.nativeAd, nativeAdView);
            }
            relativeLayout.removeAllViews();
            relativeLayout.addView(adLayout);
        }

    }

    public void populateNativeAd(@NonNull NativeAd nativeAd, @NonNull NativeAdView adView) {

        // Binds the ad's media, headline, body, call to action and icon into the views of the
        // back-press layout.
        @SuppressLint("CutPasteID") MediaView mediaView = adView.findViewById(R.id.ad_media_backpress);
        adView.setMediaView(mediaView);
        if (adView.getMediaView() == null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        // Center crop fills the media area and trims whatever overflows.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_backpress));
        adView.setBodyView(adView.findViewById(R.id.ad_body_backpress));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_backpress));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon_backpress));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // An ad without an icon hides the icon view. Otherwise the view shows the icon's drawable
        // and is made visible.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Comes last, after every asset view has been assigned to the ad view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Does not call super, so pressing back shows ExitBottomSheet instead of closing the activity.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * such as after an online start, and the catch absorbs it.
     */
    @SuppressLint("InflateParams")
    @Override
    public void onBackPressed() {
        try {
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.getMessage();
        }
        new ExitBottomSheet().show(getSupportFragmentManager(), "ModalBottomSheet");
    }

    @Override
    public void onDestroy() {
        // Uses the same guarded unregistration as the back handler, covering a receiver that was
        // never registered or is already removed.
        super.onDestroy();
        try {
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Both native slots are marked as loaded on pause once an ad is cached. On the next onResume
     * they only show AdConfig.nativeAd again, with no new request and no onNativeAdShown call.
     */
    @Override
    public void onPause() {
        super.onPause();
        // If no ad is cached at pause time, both flags drop to false, and the next onResume
        // requests native ads again.
        nativeAd1Loaded = AdConfig.nativeAd != null;
        nativeAd2Loaded = AdConfig.nativeAd != null;
    }


    public void fetchConfig(Activity activity) {
        // Creates a new queue on each call. The target comes from Decryptor, and the response goes
        // to ConfigResponseListener, while errors are passed to ErrorHandlers.IGNORE.
        HttpRequestQueue currentRequestQueue = RequestQueues.newQueue(activity);
        String url = "53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B";
        try {
            url = videomedia.videoeditor.Utils.Decryptor.decrypt("53CF096A7892548C91F90E35C99C5044A4C8F7A55C22CC951F2A2AB747C5E91B");
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentRequestQueue.add(new FormRequest(1, url, new ConfigResponseListener(this, activity), ErrorHandlers.IGNORE) {
            @NonNull
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("appkey", "YOUR_APP_KEY");
                params.put("os", "android");
                params.put("ver", "7.6");
                // Sends the running package name, so the server receives this install's package
                // id.
                params.put("pkg_name", MainActivity.this.getPackageName());
                params.put("device", "htc");
                return params;
            }
        });
        // Started after the request has been queued.
        currentRequestQueue.dispatcher.start();
    }

    /**
     * An inner class, so it can reach this activity's dialog and fetchConfig. A broadcast counts
     * as online only when Wi-Fi or mobile data is available and AdConfig.isOnline agrees.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        public boolean firstReceive = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (firstReceive) {
                firstReceive = false;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo data = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either network type may be missing on the device
            if (((wifi != null && wifi.isAvailable()) || (data != null && data.isAvailable())) && AdConfig.isOnline(context)) {
                try {
                    if (noInternetDialog != null && noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss();
                    }
                } catch (Exception ignored) {
                } finally {
                    // Cleared in finally, so the reference is dropped even if dismissing throws.
                    noInternetDialog = null;
                }
                // Every online broadcast retries until configLoaded is set, so a burst of
                // broadcasts can start several requests.
                if (!AdConfig.configLoaded) {
                    fetchConfig(MainActivity.this);
                }
            }
        }
    }
}
