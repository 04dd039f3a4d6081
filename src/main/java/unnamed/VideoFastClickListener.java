/*
 * Tool button listener that opens ToolActivity with the fast key.
 */
package unnamed;

public class VideoFastClickListener extends ToolClickListener {
    public VideoFastClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "fast");
    }
}
