package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoConvertClickListener extends ToolClickListener {
    public VideoConvertClickListener(MainActivity activity) {
        super(activity, "convert");
    }
}
