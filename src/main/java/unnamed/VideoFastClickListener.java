package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoFastClickListener extends ToolClickListener {
    public VideoFastClickListener(MainActivity activity) {
        super(activity, "fast");
    }
}
