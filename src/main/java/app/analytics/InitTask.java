/*
 * Runnable that readies the ad ID holder of the owner's controller and builds its config. It then
 * submits a FetchTask carrying the caller's AtomicReference along with the origin, source and flag
 * values, so the caller reads the outcome from that shared reference.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class InitTask implements Runnable {
    public final AppMeasurementImpl owner;
    public final AtomicReference result;
    public final String origin;
    public final String source;
    public final boolean flag;

    @Override
    public final void run() {
        AdIdInfoHolder idHolder = owner.controller.getAdIdHolder();
        idHolder.ensureReady();
        // Both readiness checks run before buildConfig.
        idHolder.checkInitialized();
        ParcelableConfig config = idHolder.buildConfig(false);
        idHolder.submit(new FetchTask(idHolder, result, null, origin, source, flag, config));
    }

    public InitTask(AppMeasurementImpl delegate, AtomicReference atomicRef, String extra,
             String eventName, String crashClass, boolean nonFatal) {
        owner = delegate;
        result = atomicRef;
        origin = eventName;
        source = crashClass;
        flag = nonFatal;
    }
}
