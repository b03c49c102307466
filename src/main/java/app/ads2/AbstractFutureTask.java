package app.ads2;

/** The interruptible task (Sync) under the name that the async callable's task extends. */
public abstract class AbstractFutureTask<T> extends Sync<T> {
}
