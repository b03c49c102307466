/*
 * Runnable that logs at debug level how long a signal provider took, labeled with the provider's
 * canonical class name. The elapsed time is the service locator clock's current time minus the
 * start time captured at construction.
 */
package app.ads2;

import app.text.Strings;

public final class SignalTimingLogger implements Runnable {
    public final AsyncProvider signalProvider;
    public final long startTime;

    public SignalTimingLogger(AsyncProvider signalProvider, long startTime) {
        this.signalProvider = signalProvider;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        AsyncProvider provider = this.signalProvider;
        long start = startTime;
        String simpleName = provider.getClass().getCanonicalName();
        long runtime = ((AppServices.Clock) Executors2.ServiceLocator.instance.clock).currentTime() - start;

        // The builder's initial capacity comes from the name with an offset of 40.
        StringBuilder sb = new StringBuilder(Strings.Helpers.lengthOffset(simpleName, 40));
        sb.append("Signal runtime : ");
        sb.append(simpleName);
        sb.append(" = ");
        sb.append(runtime);

        AdsUtil.ParcelUtils.debug(sb.toString());
    }
}
