/*
 * Every field is final and set once by the constructor, so an instance keeps its executors,
 * contexts, settings and size unchanged after it is built.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** What ServiceFactory9 builds: the executors, contexts, listener set, settings and ad size it runs with. */
public final class ServiceImpl9 {
    public final Executor executor;
    public final Context context;
    /**
     * Unlike context, the weak reference does not by itself keep the context reachable.
     */
    public final WeakReference<Context> contextRef;
    public final Executor backgroundExecutor;
    public final ProvidedValue clientFactory;
    public final ScheduledExecutorService scheduler;
    public final SettingsHolder settings;
    public final AdSize store;

    public ServiceImpl9(Executor executor, Context context, WeakReference<Context> contextRef, Executor backgroundExecutor,
            ProvidedValue clientFactory, ScheduledExecutorService scheduler, SettingsHolder settings, AdSize store) {
        // The two executors share one type and are stored as given, so swapping them at a call
        // site would not be caught by the compiler.
        this.executor = executor;
        this.context = context;
        this.contextRef = contextRef;
        this.backgroundExecutor = backgroundExecutor;
        this.clientFactory = clientFactory;
        this.scheduler = scheduler;
        this.settings = settings;
        this.store = store;
    }
}
