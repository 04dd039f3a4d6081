/*
 * Parses a JSON config body and copies each known key into AdConfig, using the current value as
 * the fallback for any key that is absent. configLoaded becomes true only after the whole object
 * parses. The constructor keeps neither argument, so null is accepted for both.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Consumer;

import videomedia.videoeditor.Utils.MainActivity;

public class ConfigResponseListener implements Consumer<String> {

    public ConfigResponseListener(MainActivity mainActivity, Activity activity) {
    }

    @Override
    public void accept(String body) {
        try {
            // A malformed body throws here before any field changes, so a bad response leaves
            // AdConfig exactly as it was.
            JSONObject config = new JSONObject(body);
            AdConfig.interstitialAdUnitId = config.optString("interstitialAdUnitId", AdConfig.interstitialAdUnitId);
            AdConfig.bannerUnitId = config.optString("bannerUnitId", AdConfig.bannerUnitId);
            AdConfig.nativeUnitId = config.optString("nativeUnitId", AdConfig.nativeUnitId);
            AdConfig.showAdsSettings = config.optBoolean("showAdsSettings", AdConfig.showAdsSettings);
            AdConfig.latestVersion = config.optInt("latestVersion", AdConfig.latestVersion);
            AdConfig.configLoaded = true;
        } catch (JSONException e) {
            // Not loaded: MainActivity fetches again on its next resume.
            e.getMessage();
        }
    }
}
