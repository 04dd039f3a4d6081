package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoReverseClickListener extends ToolClickListener {
    public VideoReverseClickListener(MainActivity activity) {
        super(activity, "reverse");
    }
}
