/*
 * Callback interface for destroy, pause and resume events, each given a Context.
 */
package app.ads2;

import android.content.Context;

public interface ContextLifecycleListener {
    void onDestroy(Context context);

    void onPause(Context context);

    void onResume(Context context);
}
