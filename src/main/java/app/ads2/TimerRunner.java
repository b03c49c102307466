package app.ads2;

/**
 * Passes all ten constructor arguments to MessageForwarder and also keeps the timer, so that each
 * tick can call the timer's notifyPackage.
 */
public final class TimerRunner extends MessageForwarder {

    public final PuNotifier timer;

    public TimerRunner(
            ListenerSet2 listenerSet2,
            ShutdownHookSet eventLogger,
            EventDispatcher2 eventDispatcher2,
            ProvidedValue providedValue,
            Settings2 settings2,
            ConfigStore configStore,
            LifecycleListenerSet listenerSet,
            Codec codec,
            MessageTarget messageTarget, PuNotifier timer) {
        super(
                listenerSet2,
                eventLogger,
                eventDispatcher2,
                providedValue,
                settings2,
                configStore,
                listenerSet,
                codec,
                messageTarget, timer);
        // The timer goes to the superclass and is also stored here, because onTick calls it
        // through this field.
        this.timer = timer;
    }

    @Override
    public final void onTick() {
        // Every tick calls notifyPackage on the stored timer once.
        timer.notifyPackage();
    }
}
