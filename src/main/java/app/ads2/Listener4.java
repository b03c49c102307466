/*
 * Binder interface for lifecycle notifications and visibility changes, plus a setter for its
 * settings callback.
 */
package app.ads2;

import android.os.IInterface;

public interface Listener4 extends IInterface {
    void setCallback(AppSettings callback);

    void onStart();

    void onStop();

    void onVisibilityChanged(int display);

    void onPause();

    void onDestroy();

    void onRestart();

    void onResume();

}
