/*
 * Defers one call to DeferredOwner.process, holding its four arguments until run is invoked on
 * whatever thread or executor runs it.
 */
package app.ads2;

public final class DeferredCall implements Runnable {
    public final DeferredOwner owner;
    public final String key;
    public final Object lock;
    public final Completer request;
    public final long timestamp;

    /**
     * The parameters arrive in a different order from process's: the String becomes key and the
     * long becomes timestamp.
     */
    public DeferredCall(DeferredOwner deferredOwner, Object param, Completer completer, String readState, long writeState) {
        this.owner = deferredOwner;
        this.lock = param;
        this.request = completer;
        this.key = readState;
        this.timestamp = writeState;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.process(this.lock, this.request, this.key, this.timestamp);
    }
}
