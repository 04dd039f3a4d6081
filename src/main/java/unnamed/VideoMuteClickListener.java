/*
 * Tool button listener that opens ToolActivity with the mute key.
 */
package unnamed;

public class VideoMuteClickListener extends ToolClickListener {
    public VideoMuteClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "mute");
    }
}
