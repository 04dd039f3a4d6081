/*
 * Tool button listener that opens ToolActivity with the mp3 key.
 */
package unnamed;

public class VideoMp3ClickListener extends ToolClickListener {
    public VideoMp3ClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "mp3");
    }
}
