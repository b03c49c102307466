/*
 * Shared client that queues requests onto one current IpcConnection and hands back each request's
 * future. Callers get the single instance, build requests with fresh ids and enqueue them. When
 * the current connection refuses a request, a new connection replaces it and takes that request.
 * Methods that touch the connection or the id counter are synchronized on the instance.
 */
package app.messenger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import concurrent.TaskExecutors;
import async.tasks.ListenableFuture;
import app.ads2.NamedThreadFactory;

import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public final ScheduledExecutorService executor;
    public final Context applicationContext;
    public IpcConnection connection;
    public int nextId;

    public static synchronized MessengerIpcClient getInstance(Context context) {
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                // Created lazily under the class lock; later calls return the same object and
                // ignore the context they pass.
                instance = new MessengerIpcClient(context, TaskExecutors.INSTANCE.newScheduled(1, new NamedThreadFactory("MessengerIpcClient"), 2));
            }
        }
        return instance;
    }

    public final synchronized <T> ListenableFuture<T> enqueue(Request<T> request) {
        StringBuilder stringBuilder;
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String hexString = String.valueOf(request);
            stringBuilder = new StringBuilder(hexString.length() + 9);
            stringBuilder.append("Queueing ");
            stringBuilder.append(hexString);
            Log.d("MessengerIpcClient", stringBuilder.toString());
        }
        // A false return means the current connection refused the request; a fresh connection then
        // replaces it for this and later requests.
        if (!this.connection.enqueue(request)) {
            this.connection = new IpcConnection(this, null);
            this.connection.enqueue(request);
        }
        return request.completer.task;
    }

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.connection = new IpcConnection(this, null);
        this.nextId = 1;
        this.executor = executor;
        this.applicationContext = context.getApplicationContext();
    }

    public final synchronized int nextId() {
        int id;
        id = this.nextId;
        // Ids start at 1 and rise by one per call, under the instance lock.
        this.nextId = id + 1;
        return id;
    }

    public final ListenableFuture<Void> sendOneWay(int what, Bundle bundle) {
        return enqueue(new AckRequest(nextId(), what, bundle));
    }

    public final ListenableFuture<Bundle> sendWithResponse(int what, Bundle bundle) {
        return enqueue(new BundleRequest(nextId(), what, bundle));
    }
}
