/*
 * Tool button listener that opens ToolActivity with the compress key.
 */
package unnamed;

public class VideoCompressClickListener extends ToolClickListener {
    public VideoCompressClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "compress");
    }
}
