package dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatDialog;

/**
 * An alert dialog over appcompat's AlertController: its builder's params (title, message, buttons
 * and their listeners) are applied to the controller, which lays the dialog out and dismisses it
 * after a button's listener ran.
 */
public class ConfirmDialogs extends AppCompatDialog {
    public final AlertController alert;

    public ConfirmDialogs(Context context, int theme) {
        super(context, theme);
        alert = new AlertController(getContext(), this, getWindow());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alert.installContent();
    }

    public static class ConfirmDialogBuilder {
        public final AlertController.AlertParams params;
        public final int theme;

        /** Themed with the context's alertDialogTheme. */
        public ConfirmDialogBuilder(Context context) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
            theme = value.resourceId;
            params = new AlertController.AlertParams(new ContextThemeWrapper(context, theme));
        }

        public ConfirmDialogs create() {
            ConfirmDialogs dialog = new ConfirmDialogs(params.mContext, theme);
            params.apply(dialog.alert);
            dialog.setCancelable(params.mCancelable);
            dialog.setCanceledOnTouchOutside(params.mCancelable);
            dialog.setOnCancelListener(params.mOnCancelListener);
            dialog.setOnDismissListener(params.mOnDismissListener);
            return dialog;
        }
    }
}
