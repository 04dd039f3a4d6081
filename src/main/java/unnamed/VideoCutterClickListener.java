/*
 * Opens ToolActivity with the cutter key, which needs a start-end range.
 */
package unnamed;

public class VideoCutterClickListener extends ToolClickListener {
    public VideoCutterClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "cutter");
    }
}
