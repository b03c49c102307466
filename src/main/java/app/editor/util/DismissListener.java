/*
 * Dialog button handler that dismisses the dialog and, when finishOnClick is set, first finishes
 * the given activity.
 */
package app.editor.util;

import android.app.Activity;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean finishOnClick;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.finishOnClick) {
            // The activity is finished before the dialog is dismissed.
            this.activity.finish();
        }

        dialog.dismiss();
    }



    public DismissListener(boolean finishOnClick, Activity activity) {
        super();
        this.finishOnClick = finishOnClick;
        this.activity = activity;
    }
}
