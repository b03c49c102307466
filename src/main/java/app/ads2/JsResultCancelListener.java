/*
 * When the dialog is cancelled, this cancels the JavaScript dialog result it holds, so the page's
 * pending dialog call gets a cancel answer.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.result.cancel();
    }
}
