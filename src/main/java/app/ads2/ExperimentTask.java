/*
 * A Runnable that, while the target's reference still resolves, hands the referenced object to the
 * listener. If the listener throws, it calls awaitResult on the target with the key and false.
 */
package app.ads2;

public final class ExperimentTask implements Runnable {
    public final EventListener callback;
    public final String key;
    public final SignalTarget target;

    public ExperimentTask(SignalTarget signalTarget, EventListener signalListener, String str) {
        this.target = signalTarget;
        this.callback = signalListener;
        this.key = str;
    }

    @Override
    public final void run() {
        SignalTarget signalTarget = this.target;
        EventListener signalListener = this.callback;
        String str = this.key;
        // When the reference is already cleared, the task does nothing, and neither the listener
        // nor awaitResult is called.
        if (((AdManagerBinderInterface) signalTarget.ref.get()) != null) {
            try {
                signalListener.onEvent(signalTarget.ref.get());
            } catch (Exception e) {
                signalTarget.awaitResult(str, false);
            }
        }
    }
}
