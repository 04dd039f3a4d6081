/*
 * Tool button listener that opens ToolActivity with the convert key.
 */
package unnamed;

public class VideoConvertClickListener extends ToolClickListener {
    public VideoConvertClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "convert");
    }
}
