package app.ads2;

/** ExecutorBinding (a listener with its executor) under the name one of the components uses. */
public interface ExecutorListener<T> extends ListenerBinding<T> {
}
