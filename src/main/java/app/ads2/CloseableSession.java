/*
 * Messenger that passes all its dependencies to BaseMessenger and keeps the PuNotifier, so closing
 * the session calls its notifyPackage.
 */
package app.ads2;

public final class CloseableSession extends BaseMessenger {
    public final PuNotifier adSession;

    public CloseableSession(ListenerSet2 listenerSet2, ShutdownHookSet logger2, EventDispatcher2 eventDispatcher2, ProvidedValue providedValue, ConfigStore configStore, Codec codec, LifecycleListenerSet lifecycleListenerSet, PuNotifier puNotifier, Settings2 settings2) {
        super(listenerSet2, logger2, eventDispatcher2, providedValue, configStore, codec, lifecycleListenerSet, puNotifier, settings2);
        // The same notifier also goes to the base constructor; this field is the direct reference
        // closeSession uses.
        this.adSession = puNotifier;
    }

    @Override
    public final void closeSession() {
        this.adSession.notifyPackage();
    }
}
