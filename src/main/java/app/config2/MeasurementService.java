/*
 * Declares the calls a client makes on the measurement service through Android's IInterface binder
 * base. Activity and payload objects travel as RemoteInterface wrappers rather than as Android
 * objects. Most calls carry a long timestamp supplied by the caller. Calls that return data do so
 * through a ResultCallback passed in rather than a return value.
 */
package app.config2;

import android.app.Activity;
import android.os.Bundle;
import android.os.IInterface;

import remote.RemoteInterface;

/** The measurement service a client connects to: the calls its tasks make. */
public interface MeasurementService extends IInterface {
    void initialize(RemoteInterface context, Config params, long timestamp);

    void performAction(Bundle extras, ResultCallback callback, long timestamp);

    void onActivityCreated(RemoteInterface activity, Bundle savedInstanceState, long timestamp);

    void onActivityPaused(RemoteInterface activity, long timestamp);

    void onActivityStopped(RemoteInterface activity, long timestamp);

    void onActivityDestroyed(RemoteInterface activity, long timestamp);

    void logHealthData(int level, String tag, RemoteInterface data, RemoteInterface data2, RemoteInterface data3);

    void setDataCollectionEnabled(boolean enabled);

    void beginAdUnitExposure(String adUnitId, long timestamp);

    void endAdUnitExposure(String adUnitId, long timestamp);

    /**
     * Nothing is returned directly; the result arrives through callback.
     */
    void getCachedAppInstanceId(ResultCallback callback);

    void getCurrentScreenClass(ResultCallback callback);
}
