/*
 * Declares a single callback that receives an event name together with its Bundle of parameters.
 */
package app.analytics;

import android.os.Bundle;

public interface BundleCallback {

    void onEvent(String name, Bundle params);
}
