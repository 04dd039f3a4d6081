/*
 * Handles the retry button of the no-internet dialog. When online, it closes the dialog, requests
 * a native ad, and fetches the config if none has loaded yet. When offline, the dialog stays and a
 * short toast explains why.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import videomedia.videoeditor.Utils.MainActivity;

public class RetryClickListener implements View.OnClickListener {
    public final Context context;
    public final MainActivity activity;

    public RetryClickListener(Context context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AdConfig.isOnline(context)) {
            activity.noInternetDialog.dismiss();
            AdConfig.init(context);
            if (!AdConfig.configLoaded) {
                activity.fetchConfig(activity);
            }
        } else {
            Toast.makeText(context, "Please Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
        }
    }
}
