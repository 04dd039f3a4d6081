package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoCompressClickListener extends ToolClickListener {
    public VideoCompressClickListener(MainActivity activity) {
        super(activity, "compress");
    }
}
