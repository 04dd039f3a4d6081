/*
 * Tool button listener that opens ToolActivity with the cropper key.
 */
package unnamed;

public class VideoCropperClickListener extends ToolClickListener {
    public VideoCropperClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "cropper");
    }
}
