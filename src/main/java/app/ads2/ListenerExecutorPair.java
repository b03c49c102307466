package app.ads2;

/** ExecutorBinding (a listener with its executor) under the name one of the factories uses. */
public interface ListenerExecutorPair<T> {
}
