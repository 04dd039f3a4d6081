package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoImageClickListener extends ToolClickListener {
    public VideoImageClickListener(MainActivity activity) {
        super(activity, "image");
    }
}
