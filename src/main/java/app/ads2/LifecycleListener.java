/*
 * Declares an IInterface callback contract that mirrors activity lifecycle events. It adds a
 * readiness query, delivery of activity results and saved state, and a setter that takes a wrapped
 * renderer object.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface LifecycleListener extends IInterface {
    boolean isReady();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onCreate(Bundle bundle);

    void onDestroy();

    void onEnterBackground();

    void onLeave();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onTrimMemory();

    void setRenderer(Wrappers.ObjectWrapper objectWrapper);

    void onStart();

    void onStop();

    void onRestart();
}
