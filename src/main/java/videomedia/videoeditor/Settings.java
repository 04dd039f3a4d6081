/*
 * Builds the settings screen and wires each row to an action: rating, feedback, sharing, store
 * listing, cache clearing, update check and the privacy page. onCreate binds the views and
 * attaches the listeners. It sets both static flags on MainActivity to true each time the screen
 * is created, and onBackPressed sets both back to false. The update row turns showInterstitial off
 * before it runs its check. The version label is filled in last, from the package manager; if that
 * lookup fails, the label keeps its layout text.
 */
package videomedia.videoeditor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.UpdateChecker;

import videomedia.videoeditor.Utils.MainActivity;
import videomedia.videoeditor.Utils.more.PlayStoreActivity;

public class Settings extends BaseActivity {
    public TextView versionText;
    public LinearLayout feedback;
    public LinearLayout update;
    public LinearLayout clear_Cache;
    public LinearLayout filepath_cc;
    public TextView file_path;
    public LinearLayout privacy_Policy;
    public ImageView back_btn;
    public LinearLayout share_all,moreApps;
    // Visible or gone depending on AdConfig.showAdsSettings
    public TextView ads_setting_allow_deny_btn;
    /**
     * Read only by the version lookup at the end of onCreate.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Deletes depth first, because File.delete cannot remove a non-empty directory. For a
     * directory holding a.txt and sub/b.txt, it deletes a.txt, then b.txt, then sub, and only then
     * the directory itself, with siblings taken in the order list() returns them. The first failed
     * child stops the walk and returns false, and the remaining entries stay. A null path, or one
     * that is neither a file nor a directory (for example, already gone), returns false without
     * touching anything.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Reached only after every child was deleted, so the directory is empty here.
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        // Runs the normal back handling first, then undoes the true values that onCreate put into
        // both MainActivity flags.
        super.onBackPressed();
        MainActivity.returnedFromSettings = false;
        MainActivity.showInterstitial = false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        versionText = findViewById(R.id.versioncode);
        feedback = findViewById(R.id.feedback);
        clear_Cache = findViewById(R.id.clearcatche);
        filepath_cc = findViewById(R.id.filepathcc);
        file_path = findViewById(R.id.filepath);
        privacy_Policy = findViewById(R.id.privecy_policy);
        update = findViewById(R.id.update);
        moreApps = findViewById(R.id.moreapps);
        ads_setting_allow_deny_btn = findViewById(R.id.gfggfg);
        if (AdConfig.showAdsSettings) {
            // The show branch only changes a view that starts out GONE, so a view the layout marks
            // INVISIBLE stays invisible.
            if (ads_setting_allow_deny_btn.getVisibility() == View.GONE) {
                ads_setting_allow_deny_btn.setVisibility(View.VISIBLE);
            }
        } else {
            ads_setting_allow_deny_btn.setVisibility(View.GONE);
        }
        share_all = findViewById(R.id.shareall);
        LinearLayout rate = findViewById(R.id.rateapp);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateChecker.openStorePage(Settings.this);
            }
        });
        file_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this,PlayStoreActivity.class));
            }
        });
        share_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Appends the running package name, so the shared link always matches the
                // installed app.
                intent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);

            }
        });

        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Set on every creation of this screen. The back handler clears both flags, and the update
        // row clears showInterstitial again.
        MainActivity.returnedFromSettings = true;
        MainActivity.showInterstitial = true;
        back_btn = findViewById(R.id.back);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, FeedBackActivity.class));
            }
        });
        filepath_cc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, PlayStoreActivity.class));
            }
        });
        clear_Cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    File dir = getCacheDir();
                    // The returned flag is not read and any exception is caught, so the toast
                    // below appears in every case. When the walk succeeds, the cache directory
                    // itself is removed as well.
                    deleteRecursively(dir);
                } catch (Exception e) {
                    e.getMessage();
                }
                Toast.makeText(Settings.this, "Cache cleared", Toast.LENGTH_SHORT).show();


            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.returnedFromSettings = true;
                // Keeps returnedFromSettings true but turns showInterstitial off before the check,
                // unlike the values onCreate set.
                MainActivity.showInterstitial = false;
                // The update check is skipped if the activity is already finishing.
                if (!isFinishing()) {
                    UpdateChecker.check(Settings.this, R.drawable.logo_128);
                }
            }
        });
        privacy_Policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // Without an active, connected network, only a toast is shown and no intent is
                // sent.
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                        // Starts the viewer activity in its own task instead of this app's back
                        // stack.
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(browserIntent);
                    } catch (Exception e) {
                        // ignored: no activity can open the link
                    }
                } else {
                    Toast.makeText(Settings.this, "Please Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        try {
            // NO_FLAGS asks only for basic package info. If the name lookup fails, the label keeps
            // its layout text.
            String version = Settings.this.getPackageManager().getPackageInfo(getPackageName(), NO_FLAGS).versionName;
            // For a versionName of 2.1, the label reads "Version :- 2.1".
            versionText.setText("Version :- " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }
}
