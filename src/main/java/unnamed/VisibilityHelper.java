/*
 * Sets two views' visibilities in one call, the first view before the second.
 */
package unnamed;

import android.view.View;

public class VisibilityHelper {
    public static void set(View first, int firstVisibility, View second, int secondVisibility) {
        first.setVisibility(firstVisibility);
        second.setVisibility(secondVisibility);
    }
}
