// Stand-in for the permissions library, which is not served (README).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("rationaleTitle"))
                .setMessage(getIntent().getStringExtra("rationale"))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermissions(permissions, 1))
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            finish();
            handler.onGranted();
            return;
        }
        // Unlike the library, permanently blocked permissions get no settings prompt or separate
        // callback; every denial ends in this dialog and then onDenied.
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("deniedTitle"))
                .setMessage("Denied: " + String.join(", ", denied))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    finish();
                    handler.onDenied(this, denied);
                })
                .show();
    }
}
