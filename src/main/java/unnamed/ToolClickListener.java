/*
 * Opens ToolActivity for one tool key and passes the key plus the clicked view's text as the
 * screen title. The clicked view must be a TextView or the cast throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import videomedia.videoeditor.Utils.MainActivity;
import videomedia.videoeditor.Utils.ToolActivity;

public class ToolClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String tool;

    public ToolClickListener(MainActivity activity, String tool) {
        this.activity = activity;
        this.tool = tool;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ToolActivity.class)
                .putExtra(ToolActivity.TOOL, tool)
                .putExtra(ToolActivity.TITLE, ((TextView) v).getText().toString()));
    }
}
