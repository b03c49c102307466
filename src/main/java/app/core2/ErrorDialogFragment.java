/*
 * Dialog fragment that shows a dialog assigned through its public field and forwards cancellation
 * to an optional listener.
 */
package app.core2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import fragment.DialogFragmentBase;

public class ErrorDialogFragment
        extends DialogFragmentBase {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            // With no dialog assigned, the fragment stops acting as a dialog, so it does not try
            // to show a null dialog.
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
