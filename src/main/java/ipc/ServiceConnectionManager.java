package ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callbacks.TaskCompletionSource;

/**
 * Binds a remote service by its intent and runs tasks against it on the handler's thread: a task
 * waits while the service is being bound, runs once it is connected, and fails with
 * BindFailedException when it can't be bound. The service is unbound again once no task waits for
 * its answer; tasks still waiting then fail.
 */
public final class ServiceConnectionManager {
    public final Context context;
    public final Logger logger;
    public final Intent intent;
    public final BinderConverter<? extends IInterface> converter;
    public final Handler handler;
    public final List<CallbackTask> pending = new ArrayList<>();
    public final Set<TaskCompletionSource<?>> waiting = new HashSet<>();
    public boolean bound;
    public ServiceConnection connection;
    public IInterface service;

    public ServiceConnectionManager(Context context, String tag, Intent intent,
                                    BinderConverter<? extends IInterface> converter, Handler handler) {
        this.context = context;
        this.logger = new Logger(tag);
        this.intent = intent;
        this.converter = converter;
        this.handler = handler;
    }

    /** Runs the task against the service, binding it first if needed; source waits for the answer. */
    public void run(CallbackTask task, TaskCompletionSource<?> source) {
        synchronized (waiting) {
            waiting.add(source);
        }
        handler.post(new ChainedTask(this, source, task));
    }

    /** The answer for source came: unbinds once no other task waits. */
    public void release(TaskCompletionSource<?> source) {
        synchronized (waiting) {
            if (!waiting.remove(source) || !waiting.isEmpty()) {
                return;
            }
        }
        handler.post(new UnbindServiceTask(this));
    }

    /** Runs the task at once on a connected service, else queues it and binds the service. */
    public static void chainUnbind(ServiceConnectionManager manager, CallbackTask task) {
        if (manager.service != null) {
            task.run();
            return;
        }
        manager.pending.add(task);
        if (manager.bound) {
            return;
        }
        manager.logger.log(Log.INFO, "Initiate binding to the service.");
        manager.connection = new Connection(manager);
        manager.bound = manager.context.bindService(manager.intent, manager.connection, Context.BIND_AUTO_CREATE);
        if (!manager.bound) {
            manager.logger.log(Log.INFO, "Failed to bind to the service.");
            for (CallbackTask waiter : manager.pending) {
                if (waiter.task != null) {
                    manager.release(waiter.task);
                    waiter.task.task.trySetException(new BindFailedException());
                }
            }
            manager.pending.clear();
            manager.connection = null;
        }
    }

    public static IInterface getService(ServiceConnectionManager manager) {
        return manager.service;
    }

    public static void setService(ServiceConnectionManager manager, IInterface service) {
        manager.service = service;
    }

    public static Logger getLogger(ServiceConnectionManager manager) {
        return manager.logger;
    }

    public static Context getContext(ServiceConnectionManager manager) {
        return manager.context;
    }

    public static ServiceConnection getConnection(ServiceConnectionManager manager) {
        return manager.connection;
    }

    public static void releaseState(ServiceConnectionManager manager) {
        manager.bound = false;
        manager.connection = null;
    }

    /** After an unbind no answer can come: the tasks still waiting fail. */
    public static void finishUnbind(ServiceConnectionManager manager) {
        List<TaskCompletionSource<?>> left;
        synchronized (manager.waiting) {
            left = new ArrayList<>(manager.waiting);
            manager.waiting.clear();
        }
        for (TaskCompletionSource<?> source : left) {
            source.task.trySetException(new IllegalStateException(manager.logger.tag + ": the service went away before it answered."));
        }
    }

    /** Takes the service when it connects and runs the queued tasks; a lost service is unbound. */
    public static final class Connection implements ServiceConnection {
        public final ServiceConnectionManager manager;

        public Connection(ServiceConnectionManager manager) {
            this.manager = manager;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            manager.logger.log(Log.INFO, "Service connected: %s", name);
            manager.handler.post(() -> {
                manager.service = manager.converter.convert(binder);
                List<CallbackTask> tasks = new ArrayList<>(manager.pending);
                manager.pending.clear();
                for (CallbackTask task : tasks) {
                    task.run();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            manager.logger.log(Log.INFO, "Service disconnected: %s", name);
            manager.handler.post(new UnbindServiceTask(manager));
        }
    }

    /** Logs under the client's tag. */
    public static final class Logger extends ipc.Logger {
        public Logger(String tag) {
            super(tag);
        }
    }
}
