/*
 * Holds the collaborators of one ad session in fields fixed at construction, with empty hooks that
 * callers may invoke on any messenger.
 */
package app.ads2;

/**
 * The nine listener sets of one ad session, which a component hands on together. The event hooks
 * do nothing here; a subclass overrides those its ad format reports.
 */
public class BaseMessenger {
    /**
     * Each field is final and public, so a subclass or caller reads it directly but can never swap
     * it after construction.
     */
    public final ListenerSet2 listenerSet2;
    public final ShutdownHookSet shutdownHooks;
    public final EventDispatcher2 eventDispatcher;
    public final ProvidedValue providedValue;
    public final ConfigStore configStore;
    public final Codec codec;
    public final LifecycleListenerSet lifecycleListeners;
    public final PuNotifier notifier;
    public final Settings2 settings;

    /**
     * Stores each argument as given, with no null check, so a null passed here stays null in its
     * field.
     */
    public BaseMessenger(ListenerSet2 listenerSet2, ShutdownHookSet shutdownHooks,
            EventDispatcher2 eventDispatcher, ProvidedValue providedValue, ConfigStore configStore,
            Codec codec, LifecycleListenerSet lifecycleListeners, PuNotifier notifier,
            Settings2 settings) {
        this.listenerSet2 = listenerSet2;
        this.shutdownHooks = shutdownHooks;
        this.eventDispatcher = eventDispatcher;
        this.providedValue = providedValue;
        this.configStore = configStore;
        this.codec = codec;
        this.lifecycleListeners = lifecycleListeners;
        this.notifier = notifier;
        this.settings = settings;
    }

    public void closeSession() {
    }

    public void onContinue() {
    }

    public void onClose() {
    }

    public void onFailure() {
    }

    /**
     * Both event hooks ignore their argument here, so an event passed to a base messenger is
     * dropped.
     */
    public void onEvent(MessageEvent event) {
    }

    public void onRawEvent(TypedInterface event) {
    }

    public void onTick() {
    }
}
