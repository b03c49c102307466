/*
 * Messenger that passes its base-class callbacks on to one MessageTarget delegate and keeps
 * everything else from BaseMessenger. Continue and close both reach the delegate's onContinue,
 * failures become onError, and events are dispatched directly.
 */
package app.ads2;

public class MessageForwarder extends BaseMessenger {
    public MessageTarget delegate;

    public MessageForwarder(ListenerSet2 listenerSet, ShutdownHookSet logger, EventDispatcher2 eventDispatcher,
                            ProvidedValue providedValue, Settings2 settings, ConfigStore configStore,
                            LifecycleListenerSet lifecycleListeners, Codec codec, MessageTarget delegate,
                            PuNotifier notifier) {
        // The superclass takes these arguments in a different order than this constructor, with
        // settings last.
        super(listenerSet, logger, eventDispatcher, providedValue, configStore, codec, lifecycleListeners,
                notifier, settings);
        this.delegate = delegate;
    }

    @Override
    public final void onContinue() {
        this.delegate.onContinue();
    }

    @Override
    public final void onClose() {
        this.delegate.onContinue();
    }

    @Override
    public final void onFailure() {
        this.delegate.onError();
    }

    @Override
    public final void onEvent(MessageEvent event) {
        this.delegate.dispatch(event);
    }

    @Override
    public final void onRawEvent(TypedInterface impression) {
        // A raw event is turned into a MessageEvent built from its type and version before
        // dispatch.
        this.delegate.dispatch(new MessageEvent(impression.getType(), impression.getVersion()));
    }
}
