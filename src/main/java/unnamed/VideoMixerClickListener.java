/*
 * Opens ToolActivity with the mixer key, which picks two videos.
 */
package unnamed;

public class VideoMixerClickListener extends ToolClickListener {
    public VideoMixerClickListener(videomedia.videoeditor.Utils.MainActivity activity) {
        super(activity, "mixer");
    }
}
