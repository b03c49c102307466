/*
 * Forwards a click on the tertiary button to the fragment's listener, passing the fragment's
 * current Dialog.
 */
package app.editor.util;

import android.view.View;

public class TertiaryClickListener implements View.OnClickListener {
    public final MessageDialogFragment dialog;

    public TertiaryClickListener(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onTertiaryClick(dialog.dialog);
    }
}
