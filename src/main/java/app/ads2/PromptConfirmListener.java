/*
 * Dialog click listener that confirms a JavaScript prompt with the EditText's text, whichever
 * button index triggered the click.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptConfirmListener
    implements DialogInterface.OnClickListener
{
     public final JsPromptResult result;
     public final EditText input;

     public PromptConfirmListener(JsPromptResult result, EditText input) {
          this.result = result;
          this.input = input;
     }

     @Override
     public void onClick(DialogInterface dialog, int btn) {
          // The text is read at click time, not when the listener is built.
          this.result.confirm(input.getText().toString());
     }
}
