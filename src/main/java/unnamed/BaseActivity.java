/*
 * Base screen that reports onStart and onStop to LifecycleHolder, so the shared state reads
 * STARTED while any subclass screen is started.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public class BaseActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LifecycleHolder.instance.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LifecycleHolder.instance.onStop();
    }
}
