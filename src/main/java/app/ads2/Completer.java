package app.ads2;

/**
 * A future that its owner completes: set gives it a value, setException a failure, setFuture
 * another future's outcome (Adapter and ResultFuture are its other names). The fields and
 * methods below are the names under which callers reach this future and its setters; the static
 * ones take the result of a setter, which callers don't use.
 */
public class Completer<V> extends TimedFuture<V> {
    public final Completer<V> delegate = this;
    public final Completer<V> future = this;
    public final Completer<V> service = this;
    public final Completer<V> target = this;
    public final Completer<V> exceptionFactory = this;
    public final Completer<V> provider = this;
    public final Completer<V> listener = this;
    public final Completer<V> listeners = this;
    public final Completer<V> resolver = this;
    public final Completer<V> result = this;
    public final Completer<V> loader = this;

    public final boolean load(V value) {
        return set(value);
    }

    public final boolean complete(V value) {
        return set(value);
    }

    public final boolean clear(V value) {
        return set(value);
    }

    public final boolean deliver(V value) {
        return set(value);
    }

    public final boolean toSuccess(V value) {
        return set(value);
    }

    public final boolean fromStream(V value) {
        return set(value);
    }

    public final boolean buildResponse(V value) {
        return set(value);
    }

    public final boolean attach(V value) {
        return set(value);
    }

    public final boolean resolve(V value) {
        return set(value);
    }

    public final boolean createResult(V value) {
        return set(value);
    }

    public final boolean toError(Throwable throwable) {
        return setException(throwable);
    }

    public final boolean toException(Throwable throwable) {
        return setException(throwable);
    }

    public final boolean toLoadError(Throwable throwable) {
        return setException(throwable);
    }

    public final boolean fromError(Throwable throwable) {
        return setException(throwable);
    }

    public final boolean buildError(Throwable throwable) {
        return setException(throwable);
    }

    public final boolean failWith(Throwable throwable) {
        return setException(throwable);
    }

    public final boolean wrap(Throwable throwable) {
        return setException(throwable);
    }

    public static void complete(boolean set) {
    }

    public static void fail(boolean set) {
    }

    public static void discard(boolean set) {
    }

    public static void setResult(boolean set) {
    }

    public static void consumeResult(boolean set) {
    }

    public static void ignoreResult(boolean set) {
    }

    public static void checkSet(boolean set) {
    }

    public static void discardResult(boolean set) {
    }

    public static void finish(boolean set) {
    }

    public static void register(boolean set) {
    }
}
