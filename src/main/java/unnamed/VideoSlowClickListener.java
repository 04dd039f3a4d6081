package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoSlowClickListener extends ToolClickListener {
    public VideoSlowClickListener(MainActivity activity) {
        super(activity, "slow");
    }
}
