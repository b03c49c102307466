/*
 * Connects a signal factory to a shared RemoteCallbackProxy and to the config's ad interface.
 * buildSignals then pairs the config with the proxy's app-open value in a new StoreHolder on each
 * call.
 */
package app.ads2;

public final class SignalsBuilder {

    public final SignalsConfig config;
    public final Callback9 signalFactory;
    public final RemoteCallbackProxy collector;

    public SignalsBuilder(SignalsConfig config) {
        collector = new RemoteCallbackProxy();
        this.config = config;
        AdInterface adInterface = this.config.adInterface;
        signalFactory = new SignalFactory(
                collector,
                adInterface);
    }

    public final StoreHolder buildSignals() {
        StoreHolder signals = new StoreHolder(
                config,
                collector.getAppOpen());
        return signals;
    }
}
