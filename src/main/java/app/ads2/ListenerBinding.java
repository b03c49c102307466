package app.ads2;

/**
 * ExecutorBinding (a listener with its executor) under the name the application component uses;
 * ExecutorBinding is one through ExecutorListener.
 */
public interface ListenerBinding<T> {
}
