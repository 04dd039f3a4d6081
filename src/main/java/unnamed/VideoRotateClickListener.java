/*
 * Tool button listener that opens ToolActivity with the rotate key.
 */
package unnamed;

public class VideoRotateClickListener extends ToolClickListener {
    public VideoRotateClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "rotate");
    }
}
