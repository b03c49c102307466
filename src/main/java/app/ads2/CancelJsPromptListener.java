package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/**
 * Cancels a {@link JsPromptResult} when the dialog is cancelled.
 */
public final class CancelJsPromptListener implements DialogInterface.OnCancelListener {

  public final JsPromptResult result;

  public CancelJsPromptListener(JsPromptResult result) {
    this.result = result;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Cancelling lets the page's pending prompt call finish without input.
    this.result.cancel();
  }
}
