/*
 * Tool button listener that opens ToolActivity with the slow key.
 */
package unnamed;

public class VideoSlowClickListener extends ToolClickListener {
    public VideoSlowClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "slow");
    }
}
