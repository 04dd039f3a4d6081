/*
 * Checks a permission for the current process id and user id and returns the platform's granted or
 * denied code.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public class PermissionUtil {

    /**
     * 0 when granted, -1 when denied, as Android's PackageManager.
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
