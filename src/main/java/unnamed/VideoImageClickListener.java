/*
 * Opens ToolActivity with the image key, which needs a time value.
 */
package unnamed;

public class VideoImageClickListener extends ToolClickListener {
    public VideoImageClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "image");
    }
}
