/*
 * A dialog button listener that does nothing when clicked.
 */
package app.editor.util;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
  @Override public void onClick(DialogInterface dialog, int which) {}
}
