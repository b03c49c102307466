/*
 * Drives one bind, send, reply and unbind cycle with the messenger service: enqueue binds on the
 * first request, onServiceConnected hands the binder to a ConnectTask on the owner's executor,
 * sendNext moves queued requests into the pending table and sends them, and handleReply or
 * timeoutRequest settles each one. Every state change happens under this object's lock, while the
 * binder send and a request's handling of its reply happen outside it. Replies arrive on the main
 * looper through replyMessenger.
 */
package app.messenger;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * One binding to the messenger service. States: 0 idle, 1 binding, 2 connected, 3 unbinding,
 * 4 dead. Requests wait in the queue until it is connected; each sent one waits, by its id, for
 * its reply (30 s at most). Once nothing waits, it unbinds; a failure fails every request.
 */
public final class IpcConnection implements ServiceConnection {
    public static final String ACTION = "com.google.android.c2dm.intent.REGISTER";
    public static final String SERVICE_PACKAGE = "com.google.android.gms";

    public final MessengerIpcClient owner;
    public int state;
    /**
     * sendNext reads it only while the state is 2.
     */
    public Messenger messenger;
    /**
     * Replies go to a handler on the main looper that passes each one to handleReply; its true
     * result marks the message as handled.
     */
    public final android.os.Messenger replyMessenger =
            new android.os.Messenger(new Handler(Looper.getMainLooper(), this::handleReply));
    public final Queue<Request<?>> queue = new ArrayDeque<>();
    /**
     * handleReply finds a reply's request by its arg1, which sendNext sets to the request's id.
     */
    public final SparseArray<Request<?>> pending = new SparseArray<>();

    public IpcConnection(MessengerIpcClient owner, EmptyHolder unused) {
        this.owner = owner;
    }

    /** False once this connection is unbinding or dead: the client then opens a new one. */
    public final synchronized boolean enqueue(Request<?> request) {
        switch (state) {
            case 0:
                // The first request moves the connection from idle to binding and waits in the
                // queue until the connection is made.
                queue.add(request);
                state = 1;
                Intent intent = new Intent(ACTION).setPackage(SERVICE_PACKAGE);
                // A refused bind fails at once, the request just queued included, and true is
                // still returned because the request was taken and failed rather than refused.
                if (!owner.applicationContext.bindService(intent, this, android.content.Context.BIND_AUTO_CREATE)) {
                    fail(0, "Unable to bind to service");
                } else {
                    // Binding watchdog: after 30 seconds, a connection still in state 1 is failed;
                    // any later state makes the check do nothing.
                    owner.executor.schedule(() -> {
                        synchronized (this) {
                            if (state == 1) {
                                fail(1, "Timed out while binding");
                            }
                        }
                    }, 30, TimeUnit.SECONDS);
                }
                return true;
            case 1:
                queue.add(request);
                return true;
            case 2:
                queue.add(request);
                // Already connected: sending is handed to a QueueDrainer on the executor rather
                // than done on the caller's thread.
                owner.executor.execute(new QueueDrainer(this));
                return true;
            default:
                // States 3 and 4 refuse the request and leave it untouched.
                return false;
        }
    }

    /** Sends the next queued request; false when there is none or it is not connected. */
    public final boolean sendNext() {
        Request<?> request;
        synchronized (this) {
            if (state != 2) {
                return false;
            }
            request = queue.poll();
            // An empty queue is the moment to unbind, provided nothing is pending either.
            if (request == null) {
                unbindIfIdle();
                return false;
            }
            // The request is registered and its timeout scheduled before the message goes out, so
            // even a fast reply finds it in pending.
            pending.put(request.id, request);
            owner.executor.schedule(new DeliverRunnable(this, request), 30, TimeUnit.SECONDS);
        }
        // Sending outside the lock keeps a slow binder call from holding up enqueue and reply
        // handling.
        Message message = Message.obtain();
        message.what = request.what;
        message.arg1 = request.id;
        message.replyTo = replyMessenger;
        Bundle data = new Bundle();
        data.putBoolean("oneWay", request.isOneWay());
        data.putString("pkg", owner.applicationContext.getPackageName());
        data.putBundle("data", request.data);
        message.setData(data);
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            // The request is already pending, so a failed send fails it along with the rest of the
            // connection.
            fail(2, e.getMessage());
        }
        return true;
    }

    /** A reply: the request of its id reads it, or fails where the service can't serve it. */
    public final boolean handleReply(Message message) {
        Request<?> request;
        synchronized (this) {
            // A reply whose id is no longer pending, because it timed out or the connection
            // failed, is logged and dropped.
            request = pending.get(message.arg1);
            if (request == null) {
                Log.w("MessengerIpcClient", "Received response for unknown request: " + message.arg1);
                return true;
            }
            pending.remove(message.arg1);
            // Removing the request and checking for idleness under one lock lets the connection
            // unbind as soon as its last reply arrives, before the request reads it.
            unbindIfIdle();
        }
        Bundle data = message.getData();
        // The service's "unsupported" flag turns the reply into a failure with code 4 instead of a
        // response.
        if (data.getBoolean("unsupported", false)) {
            request.fail(new ClientException(4, "Not supported by GmsCore"));
        } else {
            request.handleResponse(data);
        }
        return true;
    }

    public final synchronized void timeoutRequest(int id) {
        // A request already answered is gone from pending, so a late timeout does nothing.
        Request<?> request = pending.get(id);
        if (request != null) {
            pending.remove(id);
            request.fail(new ClientException(3, "Timed out waiting for response"));
            unbindIfIdle();
        }
    }

    /** Fails the queued and the waiting requests with the code and message; the binding ends. */
    public final synchronized void fail(int code, String message) {
        // State 0 has nothing bound or queued, so failing it throws.
        if (state == 0) {
            throw new IllegalStateException("Failing an idle connection");
        }
        if (state == 1 || state == 2) {
            // The state turns dead first, so any enqueue from here on, even one made from a
            // failure callback on this thread, is refused.
            state = 4;
            owner.applicationContext.unbindService(this);
            ClientException error = new ClientException(code, message);
            for (Request<?> request : queue) {
                request.fail(error);
            }
            queue.clear();
            // Every pending request gets the same exception object.
            for (int i = 0; i < pending.size(); i++) {
                pending.valueAt(i).fail(error);
            }
            pending.clear();
        } else if (state == 3) {
            state = 4;
        }
    }

    public final synchronized void unbindIfIdle() {
        // Only a connected state with nothing queued or pending unbinds; after that, enqueue
        // refuses new requests.
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            state = 3;
            owner.applicationContext.unbindService(this);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // Binding callbacks run on the main thread, so the setup with the binder is handed to the
        // executor.
        owner.executor.execute(new ConnectTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.executor.execute(new DisconnectTask(this));
    }
}
