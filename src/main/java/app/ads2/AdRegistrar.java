/*
 * Holds the collaborators needed to wire an ad into the system and hands them to a
 * RegistrationTarget in register.
 */
package app.ads2;

public final class AdRegistrar {
    public final EventDispatcher2 listeners;
    public final SignalBundle events;

    public final Codec codec;

    public final ConfigStore configStore;

    public final Clock response;

    public final Analytics request;


    public final ListenerSet2 bridge;

    public final void register(RegistrationTarget target) {
        // attach runs before initialize; the callback it receives is bound to
        // listeners.notifyAbstract, so the bridge can fire that event on every listener.
        target.adBridge.attach(bridge, this.events, this.codec, this.configStore, this.listeners::notifyAbstract);
        target.initialize(this.request, this.response);
    }

    public AdRegistrar(ListenerSet2 bridge, EventDispatcher2 listeners, SignalBundle events, Codec codec, ConfigStore configStore, Analytics request, Clock response) {
        this.bridge = bridge;
        this.listeners = listeners;
        this.events = events;
        this.codec = codec;
        this.configStore = configStore;
        this.request = request;
        this.response = response;
    }
}
