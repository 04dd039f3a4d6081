package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoCropperClickListener extends ToolClickListener {
    public VideoCropperClickListener(MainActivity activity) {
        super(activity, "cropper");
    }
}
