/*
 * Permission callback for MainActivity. It does nothing when storage is granted and shows a long
 * toast with the storage message when any requested permission is denied.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.nabinbhandari.android.permissions.PermissionHandler;

import java.util.ArrayList;

import videomedia.videoeditor.Utils.MainActivity;

public class PermissionResultHandler extends PermissionHandler {
    public final MainActivity activity;

    public PermissionResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(activity, "Storage permission is needed to save edited videos", Toast.LENGTH_LONG).show();
    }
}
