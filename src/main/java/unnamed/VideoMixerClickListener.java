package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoMixerClickListener extends ToolClickListener {
    public VideoMixerClickListener(MainActivity activity) {
        super(activity, "mixer");
    }
}
