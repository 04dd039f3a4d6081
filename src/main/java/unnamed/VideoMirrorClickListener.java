package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoMirrorClickListener extends ToolClickListener {
    public VideoMirrorClickListener(MainActivity activity) {
        super(activity, "mirror");
    }
}
