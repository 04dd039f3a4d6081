package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoMp3ClickListener extends ToolClickListener {
    public VideoMp3ClickListener(MainActivity activity) {
        super(activity, "mp3");
    }
}
