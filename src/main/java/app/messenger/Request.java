package app.messenger;

import android.os.Bundle;
import android.util.Log;

import async.tasks.TaskCompletionSource;

/**
 * One request to the messenger service: its id (which the reply carries back), what it asks
 * (the message's what) and its data. Its task completes with the answer or fails.
 */
public abstract class Request<T> {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> completer = new TaskCompletionSource<>();

    public Request(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /** A one-way request is answered only with an acknowledgement. */
    public abstract boolean isOneWay();

    /** Reads the reply's data and completes the request. */
    public abstract void handleResponse(Bundle bundle);

    public final void complete(T result) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Finishing " + this + " with " + result);
        }
        completer.trySetResult(result);
    }

    public final void fail(ClientException error) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Failing " + this + " with " + error);
        }
        completer.trySetError(error);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + isOneWay() + "}";
    }
}
