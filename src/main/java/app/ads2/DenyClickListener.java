/*
 * Dialog click listener that reports a denial with a fixed message to the held PermissionHandler,
 * whichever button was pressed.
 */
package app.ads2;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final PermissionHandler handler;

    public DenyClickListener(PermissionHandler permissionHandler) {
        this.handler = permissionHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.handler.onDenied("Operation denied by user.");
    }
}
