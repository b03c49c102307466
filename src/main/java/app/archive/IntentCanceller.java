/*
 * Offers cancel for a confirmation PendingIntent; the method body performs no action.
 */
package app.archive;

import android.app.PendingIntent;

public final class IntentCanceller {
  public final void cancel(PendingIntent confirmationIntent) {
  }
}
