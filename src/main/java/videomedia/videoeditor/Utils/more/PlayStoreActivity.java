/*
 * Forwarding screen that opens a store search for the publisher string and falls back to the web
 * search URL when no app handles market links. It then finishes at once, so it never stays on the
 * back stack. Uri.encode turns spaces into %20.
 */
package videomedia.videoeditor.Utils.more;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.BaseActivity;

import videomedia.videoeditor.R;

public class PlayStoreActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String query = "pub:" + Uri.encode(getString(R.string.publisher));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + query)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + query + "&c=apps")));
        }
        finish();
    }
}
