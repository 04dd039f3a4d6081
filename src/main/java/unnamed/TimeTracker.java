/*
 * Saves, for a named timer in the app's private preferences, the start time in milliseconds under
 * name_start and the duration in seconds under name_seconds. A second call with the same name
 * overwrites both values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class TimeTracker {
    public SharedPreferences preferences;

    public TimeTracker(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void startTimer(String name, int seconds) {
        preferences.edit()
                .putLong(name + "_start", System.currentTimeMillis())
                .putInt(name + "_seconds", seconds)
                .apply();
    }
}
