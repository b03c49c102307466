package app.http;

/**
 * Receives the answer to a request: a response (successful or not), or the error that stopped it.
 */
public interface ResponseCallback<T> {
    void onResult(Counter<T> call, Response<T> response);

    void onError(Counter<T> call, Throwable t);
}
