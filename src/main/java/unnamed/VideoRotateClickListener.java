package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoRotateClickListener extends ToolClickListener {
    public VideoRotateClickListener(MainActivity activity) {
        super(activity, "rotate");
    }
}
