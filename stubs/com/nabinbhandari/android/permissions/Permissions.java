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
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putExtra("permissions", missing.toArray(new String[0]))
                .putExtra("rationale", rationale)
                .putExtra("rationaleTitle", options.b)
                .putExtra("deniedTitle", options.c)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** b titles the rationale dialog, c the dialog after a denial. */
    public static class Options {
        public String b = "Info";
        public String c = "Permissions denied";
    }
}
