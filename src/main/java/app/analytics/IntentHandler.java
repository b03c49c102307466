/*
 * Callback contract for receiving an Intent together with its Context.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void onReceive(Context context, Intent uri);
}
