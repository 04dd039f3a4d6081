package unnamed;

import videomedia.videoeditor.Utils.MainActivity;

public class VideoCutterClickListener extends ToolClickListener {
    public VideoCutterClickListener(MainActivity activity) {
        super(activity, "cutter");
    }
}
