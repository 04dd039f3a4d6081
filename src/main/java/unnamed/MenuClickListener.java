/*
 * Opens PlayStoreActivity for item 0 and Settings for every other value, both started from the
 * given MainActivity. For example, item 1 and item 5 both open Settings.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import videomedia.videoeditor.Settings;
import videomedia.videoeditor.Utils.MainActivity;
import videomedia.videoeditor.Utils.more.PlayStoreActivity;

public class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int item;

    public MenuClickListener(MainActivity activity, int item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, item == 0 ? PlayStoreActivity.class : Settings.class));
    }
}
