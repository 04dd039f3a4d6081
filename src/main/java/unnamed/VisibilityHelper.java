package unnamed;

import android.view.View;

public class VisibilityHelper {
    public static void set(View a, int va, View b, int vb) {
        a.setVisibility(va);
        b.setVisibility(vb);
    }
}
