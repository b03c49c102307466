/*
 * Dialog button handler that cancels the stored JsResult whichever button was clicked, so the
 * pending JavaScript dialog resolves as cancelled.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        result.cancel();
    }
}
