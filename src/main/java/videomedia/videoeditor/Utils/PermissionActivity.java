/*
 * Screen that asks for storage access before the main screen. Tapping allow requests read and
 * write external storage through the permissions library, with a rationale message. Only a grant
 * moves on, by starting MainActivity. A denial shows a short toast and leaves this screen in place
 * so allow can be tapped again.
 */
package videomedia.videoeditor.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

import unnamed.BaseActivity;

import videomedia.videoeditor.R;

public class PermissionActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        findViewById(R.id.allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both permissions go out in one request with one shared handler, so the answer
                // covers the pair together.
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                Permissions.check(PermissionActivity.this, permissions, "Storage access is needed to open and save videos.",
                        new Permissions.Options(), new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                startActivity(new Intent(PermissionActivity.this, MainActivity.class));
                                // Finishing removes this screen from the back stack, so pressing
                                // back in MainActivity does not return here.
                                finish();
                            }

                            @Override
                            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                Toast.makeText(PermissionActivity.this, "Storage permission is needed to save edited videos", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
}
