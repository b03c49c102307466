/*
 * Forwards a click on the primary button to the fragment's listener, passing the fragment's
 * current Dialog.
 */
package app.editor.util;

import android.view.View;

public class PrimaryClickListener implements View.OnClickListener {
    public final MessageDialogFragment dialog;

    public PrimaryClickListener(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onPrimaryClick(dialog.dialog);
    }
}
