package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class UpdateChecker {
    public static void check(Activity activity, int iconRes) {
        int installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (AdConfig.latestVersion <= installed) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setTitle("Update available")
                .setMessage("A new version of the app is ready to install.")
                .setPositiveButton("Update", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton("Later", null)
                .show();
    }
}
