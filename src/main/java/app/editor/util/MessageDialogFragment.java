/*
 * A dialog fragment that shows the message from MyApplication.notificationModel with three
 * buttons. Each button forwards its click, with the live Dialog, to the DialogListener given at
 * construction. onCreateDialog builds the dialog and stores it in the dialog field, which the
 * three click listener classes read. A fragment that the system recreates has no listener, so
 * onCreate dismisses it before any dialog shows.
 */
package app.editor.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import heart.ly.MyApplication;
import heart.ly.R;

import java.util.Objects;

@SuppressLint("ValidFragment")
public class MessageDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogListener listener;

    /** Used by the system to restore the dialog, which comes back without its listener. */
    public MessageDialogFragment() {
    }

    public MessageDialogFragment(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored without a listener, its buttons could not act: it is closed, and the next start
        // asks again.
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before setContentView, because Android rejects
        // requestFeature after content is added.
        Objects.requireNonNull(this.dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setContentView(R.layout.message_dailog);
        // Spans the full width, fits its height to the content and sits on a transparent window
        // background.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView primary, tertiary, secondary;
        TextView textMessage;
        primary = dialog.findViewById(R.id.primary);
        tertiary = dialog.findViewById(R.id.tertiary);
        secondary = dialog.findViewById(R.id.secondary);
        textMessage = dialog.findViewById(R.id.title);
        // The text comes from shared application state, so notificationModel must be set before
        // the dialog is built.
        textMessage.setText(MyApplication.notificationModel.getMessage());
        tertiary.setOnClickListener(new TertiaryClickListener(this));
        primary.setOnClickListener(new PrimaryClickListener(this));
        secondary.setOnClickListener(new SecondaryClickListener(this));
        return this.dialog;
    }

    public interface DialogListener {
        void onPrimaryClick(Dialog dialog);

        void onSecondaryClick(Dialog dialog);

        void onTertiaryClick(Dialog dialog);
    }
}
