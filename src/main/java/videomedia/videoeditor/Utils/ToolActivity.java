/*
 * A tool key from the launching intent selects one template in TOOLS. Control runs through pick,
 * then onActivityResult once per video, then run, and inputs is the state those steps share. run
 * turns the template into an argument list and reports the outcome in status.
 */
package videomedia.videoeditor.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;

import videomedia.videoeditor.R;

/**
 * The screen of every editing tool: picks the video (two for the mixer) into the cache directory and
 * runs the tool through FFmpeg off the main thread, saving into the folder that Settings shows.
 */
public class ToolActivity extends BaseActivity {
    /**
     * Intent extra keys that ToolClickListener fills with the tool key and the screen title.
     */
    public static final String TOOL = "tool";
    public static final String TITLE = "title";
    public String tool;
    public EditText value;
    public TextView status;
    /**
     * Cached copies in pick order, so IN0 is the first; each tap on pick clears the list.
     */
    public final List<File> inputs = new ArrayList<>();
    public Thread worker;

    /**
     * Each tool and FFmpeg's arguments for it: INn is the n-th picked video, OUT the result's path
     * without its extension, A and B the values read from the text field, EXT the extension given.
     */
    public static final String[] TOOLS = {
            "mixer -i IN0 -i IN1 -filter_complex [0:v][0:a][1:v][1:a]concat=n=2:v=1:a=1[v][a] -map [v] -map [a] OUT.mp4",
            "mp3 -i IN0 -vn OUT.mp3",
            "compress -i IN0 -vf scale=trunc(iw/4)*2:trunc(ih/4)*2 -crf 35 OUT.mp4",
            "cutter -i IN0 -ss A -to B OUT.mp4",
            "mute -i IN0 -an -c:v copy OUT.mp4",
            "reverse -i IN0 -vf reverse -af areverse OUT.mp4",
            "mirror -i IN0 -vf hflip OUT.mp4",
            "rotate -i IN0 -vf transpose=clock OUT.mp4",
            "cropper -i IN0 -vf crop=min(iw\\,ih):min(iw\\,ih) OUT.mp4",
            "fast -i IN0 -vf setpts=PTS/2 -af atempo=2 OUT.mp4",
            "slow -i IN0 -vf setpts=PTS*2 -af atempo=0.5 OUT.mp4",
            "split -i IN0 -t A OUT_1.mp4 -ss A OUT_2.mp4",
            "convert -i IN0 OUT.EXT",
            "image -ss A -i IN0 -frames:v 1 OUT.jpg"};

    /**
     * Returns what follows the matching key; for example, mute gives -i IN0 -an -c:v copy OUT.mp4.
     * The added space stops a key from matching a longer key that starts with it. An unknown key
     * throws IllegalArgumentException.
     */
    public static String arguments(String tool) {
        for (String line : TOOLS) {
            if (line.startsWith(tool + " ")) {
                return line.substring(tool.length() + 1);
            }
        }
        throw new IllegalArgumentException(tool);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool);
        tool = getIntent().getStringExtra(TOOL);
        ((TextView) findViewById(R.id.tool_title)).setText(getIntent().getStringExtra(TITLE));
        value = findViewById(R.id.value);
        status = findViewById(R.id.status);
        // The field shows for templates that use A (cutter, split, image) and for convert, which
        // reads its extension from the field.
        if (arguments(tool).contains(" A ") || tool.equals("convert")) {
            value.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputs.clear();
                pick();
            }
        });
    }

    public void pick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a missing URI returns with inputs unchanged, so the user taps pick
        // again.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Named by the current count: the first copy is input0 and the mixer's second copy is
        // input1.
        File copy = new File(getCacheDir(), "input" + inputs.size());
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            status.setText("Could not read the video");
            return;
        }
        inputs.add(copy);
        // Example: the mixer after one pick has 1 < 2 and opens the picker again; every other tool
        // runs after one pick.
        if (inputs.size() < (tool.equals("mixer") ? 2 : 1)) {
            pick();
        } else {
            run();
        }
    }

    public void run() {
        // Values are checked before anything is built, so bad input only shows a toast. Example
        // for cutter: 3-10.5 gives a=3.0 and b=10.5.
        String text = value.getText().toString().trim();
        String a = "", b = "", extension = "";
        try {
            if (tool.equals("cutter")) {
                String[] range = text.split("-");
                a = String.valueOf(Double.parseDouble(range[0]));
                b = String.valueOf(Double.parseDouble(range[1]));
            } else if (tool.equals("split") || tool.equals("image")) {
                a = String.valueOf(Double.parseDouble(text));
            } else if (tool.equals("convert")) {
                // Accepts two to four letters or digits, so MKV becomes mkv; anything else reuses
                // NumberFormatException to reach the toast.
                if (!text.matches("[A-Za-z0-9]{2,4}")) {
                    throw new NumberFormatException(text);
                }
                extension = text.toLowerCase();
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "Please enter a valid value", Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.save_folder));
        folder.mkdirs();
        // Each OUT token keeps its suffix on this base, so OUT_2.mp4 becomes split_<millis>_2.mp4.
        String base = new File(folder, tool + "_" + System.currentTimeMillis()).getPath();
        List<String> args = new ArrayList<>();
        List<String> saved = new ArrayList<>();
        args.add("-y");
        for (String token : arguments(tool).split(" ")) {
            if (token.startsWith("OUT")) {
                token = base + token.substring(3).replace("EXT", extension);
                saved.add(token);
            } else if (token.startsWith("IN")) {
                // The digit after IN indexes inputs, so IN1 is the second copy.
                token = inputs.get(token.charAt(2) - '0').getPath();
            }
            // Only whole tokens A and B are replaced; because templates split on single spaces, no
            // template part may contain a space.
            args.add(token.equals("A") ? a : token.equals("B") ? b : token);
        }
        status.setText("Working...");
        // FFmpeg.execute blocks, so it runs on this thread and the result is posted back with
        // runOnUiThread. Code 0 lists every saved path, such as both split halves.
        worker = new Thread(() -> {
            int code = FFmpeg.execute(args.toArray(new String[0]));
            runOnUiThread(() -> status.setText(code == 0 ? "Saved: " + String.join(", ", saved) : "Failed, code " + code));
        });
        worker.start();
    }
}
