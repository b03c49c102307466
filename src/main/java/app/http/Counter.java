package app.http;

/**
 * One request to the template API; enqueue sends it and hands the answer to the callback on the
 * main thread.
 */
public interface Counter<T> {
    void enqueue(ResponseCallback<T> callback);
}
