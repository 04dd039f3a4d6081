package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoSplitClickListener extends ToolClickListener {
    public VideoSplitClickListener(MainActivity activity) {
        super(activity, "split");
    }
}
