/*
 * Tool button listener that opens ToolActivity with the reverse key.
 */
package unnamed;

public class VideoReverseClickListener extends ToolClickListener {
    public VideoReverseClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "reverse");
    }
}
