/*
 * Supplies a new AppStateListener on each get(), wrapping the event dispatcher the injected
 * provider returns at that moment.
 */
package app.ads2;

public final class AppStateListenerProvider implements Provider2 {

    public final Provider3<EventDispatcher2> provider;

    public AppStateListenerProvider(Provider3<EventDispatcher2> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        EventDispatcher2 dispatcher = this.provider.get();
        return new AppStateListener(dispatcher);
    }
}
