/*
 * Forwards a click on the secondary button to the fragment's listener, passing the fragment's
 * current Dialog.
 */
package app.editor.util;

import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {
    public final MessageDialogFragment dialog;

    public SecondaryClickListener(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onSecondaryClick(dialog.dialog);
    }
}
