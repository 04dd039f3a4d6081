/*
 * Asks for exit confirmation in a dialog pinned to the bottom of the window; Exit finishes the
 * hosting activity and the activities below it in its task, and Cancel only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;

public class ExitBottomSheet extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (d, which) -> getActivity().finishAffinity())
                .setNegativeButton("Cancel", null)
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
