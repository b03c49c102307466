package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.os.IInterface;

/**
 * The analytics library's measurement proxy that the SDK's measurement calls ({@link EventListener})
 * are made on; the library hands it in, and no file of this app implements it.
 */
public interface AdManagerBinderInterface extends IInterface {
    /**
     * Logs the named event with its params under the given origin (transaction 3, which
     * MeasurementProxyStub hands to logClientEvent; EventDispatch called it sendEvent).
     */
    void logClientEvent(String origin, String name, Bundle params);

    /** Starts the exposure of an ad unit (CacheKeyAction, AdExposureTracker's beginAdUnitExposure). */
    void beginAdUnitExposure(String adUnitId);

    /** Ends the exposure of an ad unit (EndExposureAction, AdExposureTracker's endAdUnitExposure). */
    void endAdUnitExposure(String adUnitId);

    /** Names the activity's current screen (transaction 15 of MeasurementProxyStub; ContextAction2). */
    void setCurrentScreen(Activity activity, String screenName, String screenClass);
}
