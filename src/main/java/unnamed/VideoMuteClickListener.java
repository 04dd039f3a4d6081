package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoMuteClickListener extends ToolClickListener {
    public VideoMuteClickListener(MainActivity activity) {
        super(activity, "mute");
    }
}
