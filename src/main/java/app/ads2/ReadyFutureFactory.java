/*
 * Casts its input to TagId3 and returns createReadyFuture(4, null, null) from it.
 */
package app.ads2;

public final class ReadyFutureFactory implements MarkerInterface {
    public final Object apply(Object obj) {
        return ((TagId3) obj).createReadyFuture(4, null, null);
    }
}
