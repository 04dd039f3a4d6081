// Stand-in for the permissions library, which is not served (README).
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;

public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.handler = handler;
        // Unlike the library, missing permissions always get a rationale dialog first, even when
        // rationale is null.
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra("permissions", missing.toArray(new String[0]))
                .putExtra("rationale", rationale)
                .putExtra("rationaleTitle", options.rationaleTitle)
                .putExtra("deniedTitle", options.deniedTitle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class Options {
        public String rationaleTitle = "Info";
        public String deniedTitle = "Permissions denied";
    }
}
