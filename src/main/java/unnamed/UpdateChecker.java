/*
 * Compares the installed version code with AdConfig.latestVersion and shows a dialog only when the
 * latest is strictly greater. The dialog's Update button opens this package's store page. With
 * latestVersion left at 0 nothing shows; for example, installed 1 and latest 0 return early.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class UpdateChecker {
    public static void check(Activity activity, int iconRes) {
        int installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read there is nothing to compare, so no
            // dialog appears.
            return;
        }
        if (AdConfig.latestVersion <= installed) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setTitle("Update available")
                .setMessage("A new version of the app is ready to install.")
                .setPositiveButton("Update", (dialog, which) -> openStorePage(activity))
                .setNegativeButton("Later", null)
                .show();
    }

    /** Opens this app's store page, or says that no store app can open it. */
    public static void openStorePage(Activity activity) {
        try {
            // The market scheme opens in a store app; when none is installed, the toast takes the
            // place of a crash.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app store found", Toast.LENGTH_SHORT).show();
        }
    }
}
