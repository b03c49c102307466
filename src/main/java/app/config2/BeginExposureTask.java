/*
 * Queues a call telling the measurement service that exposure of the given ad unit began, stamped
 * with the timestamp inherited from the task base.
 */
package app.config2;

public final class BeginExposureTask extends CallbackHost.CallbackTask {
    public final CallbackHost host;
    public final String adUnitId;

    public BeginExposureTask(CallbackHost host, String adUnitId) {
        host.super(true);
        this.host = host;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() {
        CallbackHost.getService(host).beginAdUnitExposure(adUnitId, timestamp);
    }
}
