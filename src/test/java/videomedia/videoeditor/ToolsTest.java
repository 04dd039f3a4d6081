/*
 * Runs every editing tool end to end against the system ffmpeg and ffprobe. One small clip is made
 * for the class, each tool is opened from the main screen and handed that clip as the picker's
 * result, and after its worker thread ends the saved paths are read back from the status text and
 * probed. probe() flattens what ffprobe reports into one string, so each table row states its
 * expectations as tokens to find or, with a leading "!", to miss.
 */
package videomedia.videoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.regex.*;

import videomedia.videoeditor.Utils.*;

public class ToolsTest extends AppTest {
    static File video;

    /** A 2 s clip with sound, its left half white, fading to black. */
    @BeforeClass
    public static void makeVideo() throws Exception {
        video = File.createTempFile("clip", ".mp4");
        // The clip is 160x120 at 10 fps for 2 s with a sine track; the white box covers x 0 to 79,
        // and the fade runs from 1.2 s to 1.7 s. So the first frame is light on the left and the
        // last is black, which lets reversed and mirrored output read left=dark while a still
        // taken at 1 s reads left=light.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=black:s=160x120:d=2:r=10", "-f", "lavfi", "-i", "sine=d=2", "-vf",
                "drawbox=w=80:h=120:color=white:t=fill,fade=out:st=1.2:d=0.5", "-pix_fmt", "yuv420p", video.getPath());
    }

    static String run(String... command) throws Exception {
        return new String(new ProcessBuilder(command).redirectErrorStream(true).start().getInputStream().readAllBytes());
    }

    /** ffprobe's streams and format, whole seconds, and whether the first frame's left half is dark. */
    static String probe(String path) throws Exception {
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=duration,format_name:stream=codec_type,codec_name,width,height",
                "-of", "default=nw=1", path);
        // Reads the file through the lavfi movie source, crops its left half and reports
        // signalstats' average luma (YAVG) for the first frame only, as %+#1 limits it; when
        // nothing comes back, no left token is added.
        String left = run("ffprobe", "-v", "quiet", "-f", "lavfi", "-i", "movie=" + path + ",crop=iw/2:ih:0:0,signalstats",
                "-read_intervals", "%+#1", "-show_entries", "frame_tags=lavfi.signalstats.YAVG", "-of", "csv=p=0").trim();
        Matcher duration = Pattern.compile("duration=([0-9.]+)").matcher(probe);
        // Only the first duration= match is used, which is the format's because no stream duration
        // is requested; a 1.04 s cut gives seconds=1, and a YAVG below 60 on the 0 to 255 luma
        // scale counts as dark.
        return probe + (duration.find() ? " seconds=" + Math.round(Double.parseDouble(duration.group(1))) : "")
                + (left.isEmpty() ? "" : Double.parseDouble(left) < 60 ? " left=dark" : " left=light");
    }

    static ToolActivity tool(int label, String value) {
        MainActivity main = MainActivityTest.start().get();
        main.findViewById(label).performClick();
        ToolActivity tool = open(ToolActivity.class, next(main));
        assertEquals(((TextView) main.findViewById(label)).getText(), ((TextView) tool.findViewById(R.id.tool_title)).getText().toString());
        tool.value.setText(value);
        tool.findViewById(R.id.pick).performClick();
        for (ShadowActivity.IntentForResult pick; (pick = shadowOf(tool).getNextStartedActivityForResult()) != null; ) {
            if ("video/*".equals(pick.intent.getType())) {
                shadowOf(tool).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
            }
        }
        return tool;
    }

    @Test
    public void eachToolSavesItsResult() throws Exception {
        // The expected values follow from the 160x120, 2 s clip: compress halves it to 80x60,
        // rotate swaps it to 120x160, crop gives a 120x120 square, fast halves the time to 1 s,
        // slow doubles it to 4 s, and a 0.5-1.5 cut lasts 1 s.
        Object[][] rows = {
                {R.id.video_mixer, "", "seconds=4 codec_type=audio"},
                {R.id.video_mp3, "", "codec_name=mp3 !codec_type=video"},
                {R.id.video_compress, "", "width=80 height=60"},
                {R.id.video_cutter, "0.5-1.5", "seconds=1"},
                {R.id.video_mute, "", "!codec_type=audio seconds=2"},
                {R.id.video_reverse, "", "left=dark seconds=2"},
                {R.id.video_mirror, "", "left=dark seconds=2"},
                {R.id.video_rotate, "", "width=120 height=160"},
                {R.id.video_cropper, "", "width=120 height=120"},
                {R.id.video_fast, "", "seconds=1 codec_type=audio"},
                {R.id.video_slow, "", "seconds=4 codec_type=audio"},
                {R.id.video_split, "1", "seconds=1"},
                {R.id.video_convert, "mkv", "format_name=matroska"},
                {R.id.video_image, "1", "codec_name=mjpeg left=light"},
        };
        for (Object[] row : rows) {
            ToolActivity tool = tool((int) row[0], (String) row[1]);
            tool.worker.join();
            // join() waits for the worker thread, and idle() then lets main-looper work run before
            // the status is read.
            idle();
            String status = tool.status.getText().toString();
            assertTrue(status, status.startsWith("Saved: /") && status.contains("/Movies/VideoEditor/"));
            assertEquals(status, tool.tool.equals("split"), status.contains("_1.mp4, "));
            // "Saved: " is 7 characters long, so substring(7) leaves only the comma-separated
            // paths.
            for (String path : status.substring(7).split(", ")) {
                String probe = probe(path);
                for (String want : ((String) row[2]).split(" ")) {
                    // A plain token must be found and a "!" token must not: for
                    // "!codec_type=audio" with audio still present, contains gives true,
                    // startsWith gives true, and true != true fails.
                    assertTrue(want + ": " + probe, probe.contains(want.replace("!", "")) != want.startsWith("!"));
                }
            }
        }
    }

    @Test
    public void emptyValueRunsNothing() {
        assertNull(tool(R.id.video_cutter, "").worker);
        assertEquals("Please enter a valid value", ShadowToast.getTextOfLatestToast());
    }
}
