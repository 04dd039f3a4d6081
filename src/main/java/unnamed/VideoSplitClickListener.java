/*
 * Opens ToolActivity with the split key, which needs a split time.
 */
package unnamed;

public class VideoSplitClickListener extends ToolClickListener {
    public VideoSplitClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "split");
    }
}
