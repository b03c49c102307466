/*
 * Notifier.Callback built from a signals provider and a callback, keeping no fields.
 */
package app.ads2;

public final class ClientCallbacks implements Notifier.Callback {
    public ClientCallbacks(SignalsProvider signalsProvider, SignalsCallback2 signalsCallback2) {
    }
}
