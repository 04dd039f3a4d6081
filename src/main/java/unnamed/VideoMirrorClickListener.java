/*
 * Tool button listener that opens ToolActivity with the mirror key.
 */
package unnamed;

public class VideoMirrorClickListener extends ToolClickListener {
    public VideoMirrorClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "mirror");
    }
}
