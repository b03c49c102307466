package app.editor.listener;

import android.content.DialogInterface;

import heart.ly.activity.ShareActivity;

/**
 * Click listener for ShareActivity dialogs that dismisses the dialog.
 */
public class DismissDialogListener2 implements DialogInterface.OnClickListener {

    public DismissDialogListener2(ShareActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
