package videomedia.videoeditor.Utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.BaseActivity;
import unnamed.LifecycleHolder;
import unnamed.AdConfig;
import unnamed.TimeTracker;
import unnamed.Lifecycle;
import unnamed.PermissionUtil;

import videomedia.videoeditor.AppOpenManager;
import videomedia.videoeditor.R;

/**
 * Splash screen that waits up to 10 seconds for an interstitial ad, shows it if it loads, then
 * opens MainActivity when both storage permissions are granted, otherwise PermissionActivity.
 */
public class Splash extends BaseActivity {

    public TimeTracker timeTracker;
    public CountDownTimer splashTimer;
    /**
     * Once true, onFinish opens nothing. A shown ad sets it, so the next screen then opens only
     * when that ad is dismissed.
     */
    public boolean proceeded = false;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    /**
     * Any result other than PERMISSION_DENIED counts as granted.
     */
    public boolean hasPermission(String perm) {
        return PermissionUtil.checkPermission(this, perm) != PackageManager.PERMISSION_DENIED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        timeTracker = new TimeTracker(this);
        timeTracker.startTimer("mytime", 10 * 8);

        AppOpenManager.splashLaunched = true;

        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdConfig.interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        super.onAdLoaded(loadedAd);
                        // interstitialAd stays null until an ad is loaded.
                        interstitialAd = loadedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        super.onAdFailedToLoad(loadAdError);

                        // Navigates at once on a failed load rather than waiting out the remaining
                        // countdown.
                        if (!proceeded) {
                            proceeded = true;
                            // splashTimer is assigned only after the load call, so this relies on
                            // the callback running after onCreate has finished.
                            splashTimer.cancel();
                            Intent intent;
                            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                intent = new Intent(Splash.this, MainActivity.class);
                            } else {

                                intent = new Intent(Splash.this, PermissionActivity.class);
                            }
                            startActivity(intent);
                        }
                    }
                });
        //Initializing splashTimer for 10 seconds, in which we will show ad
        splashTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //Once ad is loaded and the app is at least started, go and show ad
                if (interstitialAd != null
                        && LifecycleHolder.instance.registry.state.compareTo(Lifecycle.State.STARTED) >= 0) {
                    interstitialAd.show(Splash.this);
                    proceeded = true;

                    //registering callback to whatHappens when ad dismissed
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            //Canceling splash splashTimer, as if we will not cancel it, it will call onFinish in milliseconds
                            splashTimer.cancel();
                            //Starting next activity
                            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                                Intent intent = new Intent(Splash.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(Splash.this, PermissionActivity.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            //Do nothing
                            //Called when fullscreen content is shown.
                        }
                    });
                    interstitialAd = null;
                }
            }

            @Override
            public void onFinish() {
                splashTimer.cancel();
                // Reached only when no ad was shown and no load failure was reported within 10
                // seconds.
                if (!proceeded) {

                    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent(Splash.this, MainActivity.class);
                        startActivity(intent);
                        proceeded = true;
                    } else {
                        Intent intent = new Intent(Splash.this, PermissionActivity.class);
                        startActivity(intent);
                        proceeded = true;
                    }
                }
            }
        };
        splashTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        proceeded = true;
        splashTimer.cancel();
    }
}
