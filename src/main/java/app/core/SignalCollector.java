/*
 * Wraps one or two ClickHandler clients and sends calls to them once they exist, choosing the
 * clients with an integer mode. The constructor creates the clients through run, either right away
 * or on the default thread pool. Signal getters block on initLatch until run finishes. Touch and
 * dimension events that arrive while no active client exists are queued in pendingEvents. The
 * first later call that finds a client replays the queue in arrival order before handling its own
 * input.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ads2.ClickHandler;
import app.ads2.Flags;
import app.ads2.Globals;
import app.ads2.AppSettingsRequest;
import app.ads2.SdkVersion;
import app.ads2.ThreadPools;
import app.util.CommonUtils;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Performs signal collection, queueing touch and dimension events until a client is available.
 */
public final class SignalCollector implements ClickHandler, Runnable {
    public Context context;
    public SdkVersion request;
    public final int mode;
    public final List<Object[]> pendingEvents = new Vector();
    public final AtomicReference<ClickHandler> firstClient = new AtomicReference();
    public final AtomicReference<ClickHandler> secondClient = new AtomicReference();
    public CountDownLatch initLatch = new CountDownLatch(1);

    public SignalCollector(Context context, SdkVersion request) {
        this.context = context;
        this.request = request;
        // mode 1: first client only, 2: second client only, 3: both clients
        switch (((Integer) Globals.instance.importCache.getValue(Flags.signalMode)).intValue()) {
            case 1:
                this.mode = 2;
                break;
            case 2:
                this.mode = 3;
                break;
            default:
                this.mode = 1;
                break;
        }
        // When either check is true, the clients are built on a pool thread and the constructor
        // returns at once. Otherwise they are built on the calling thread before the constructor
        // returns.
        if (((Boolean) Globals.instance.importCache.getValue(Flags.disableSignals)).booleanValue() || Globals.instance.adsCore.isDisabled()) {
            ThreadPools.defaultPool.execute(this);
            return;
        }
        run();
    }

    @Override
    public void run() {
        // The flag ends up true only when the request is fluid and the disableFluid flag is off.
        boolean z = true;
        try {
            boolean isFluid = this.request.fluid;
            if (((Boolean) Globals.instance.importCache.getValue(Flags.disableFluid)).booleanValue() || !isFluid) {
                z = false;
            }
            isFluid = z;
            if (this.mode != 2) {
                this.firstClient.set(AppSettingsRequest.create(this.request.version, getApplicationContextOrSelf(this.context), isFluid, this.mode));
            }
            if (this.mode != 1) {
                this.secondClient.set(AppSettingsRequest.create(this.request.version, getApplicationContextOrSelf(this.context), isFluid, this.mode));
            }
        } finally {
            this.initLatch.countDown();
            this.context = null;
            this.request = null;
        }
    }

    @Override
    public String getSignals(Context context) {
        if (awaitInit()) {
            // In mode 3 this getter uses the second client, while getActiveClient uses the first.
            ClickHandler clickHandler = (this.mode == 2 || this.mode == 3) ? this.secondClient.get() : this.firstClient.get();
            if (clickHandler != null) {
                flushPendingEvents();
                return clickHandler.getSignals(getApplicationContextOrSelf(context));
            }
        }
        return "";
    }

    @Override
    public String getSignalsWithView(Context context, View clickView, Activity activity) {
        // Unlike the other getters, this one does not wait for initialization; before the clients
        // exist it returns an empty string.
        ClickHandler clickHandler = getActiveClient();
        if (clickHandler != null) {
            return clickHandler.getSignalsWithView(context, clickView, activity);
        }
        return "";
    }

    @Override
    public String getSignalsWithString(Context context, String str, View clickView) {
        if (awaitInit()) {
            ClickHandler clientOrNull = getActiveClient();
            if (clientOrNull != null) {
                flushPendingEvents();
                // This method has no activity to pass, so it forwards to the activity variant with
                // null.
                return clientOrNull.getSignalsWithStringAndActivity(getApplicationContextOrSelf(context), str, clickView, null);
            }
        }
        return "";
    }

    @Override
    public void registerView(View view) {
        ClickHandler clientOrNull = getActiveClient();
        if (clientOrNull != null) {
            clientOrNull.registerView(view);
        }
    }

    @Override
    public void setDimensions(int x, int y, int z) {
        ClickHandler clientOrNull = getActiveClient();
        if (clientOrNull != null) {
            flushPendingEvents();
            clientOrNull.setDimensions(x, y, z);
            return;
        }
        // An array of three Integers marks a dimension event, which flushPendingEvents tells apart
        // by length.
        this.pendingEvents.add(new Object[]{Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(z)});
    }

    @Override
    public void onTouchEvent(MotionEvent clickEvent) {
        ClickHandler clientOrNull = getActiveClient();
        if (clientOrNull != null) {
            flushPendingEvents();
            clientOrNull.onTouchEvent(clickEvent);
            return;
        }
        this.pendingEvents.add(new Object[]{clickEvent});
    }

    @Override
    public String getSignalsWithStringAndActivity(Context context, String str, View clickView, Activity clickActivity) {
        if (awaitInit()) {
            ClickHandler clientOrNull = getActiveClient();
            if (clientOrNull != null) {
                flushPendingEvents();
                return clientOrNull.getSignalsWithStringAndActivity(getApplicationContextOrSelf(context), str, clickView, clickActivity);
            }
        }
        return "";
    }

    /**
     * Only mode 2 selects the second client; modes 1 and 3 use the first. The result may be null
     * until run has set the client.
     */
    public ClickHandler getActiveClient() {
        return (this.mode == 2 ? this.secondClient : this.firstClient).get();
    }

    public void flushPendingEvents() {
        ClickHandler clientOrNull = getActiveClient();
        // Vector synchronizes its own methods on itself, so holding this lock keeps add calls from
        // other threads out while the loop runs and the list is cleared.
        synchronized (this.pendingEvents) {
        if (!this.pendingEvents.isEmpty() && clientOrNull != null) {
            for (Object[] values : this.pendingEvents) {
                // Queued events are replayed in arrival order. A one-element array is a touch and
                // a three-element array is a dimension update.
                if (values.length == 1) {
                    clientOrNull.onTouchEvent((MotionEvent) values[0]);
                } else if (values.length == 3) {
                    clientOrNull.setDimensions(((Integer) values[0]).intValue(), ((Integer) values[1]).intValue(), ((Integer) values[2]).intValue());
                }
            }
            this.pendingEvents.clear();
        }
        }
    }

    /**
     * Blocks until run has counted the latch down. It returns false only if the waiting thread is
     * interrupted, and callers then return an empty string.
     */
    public boolean awaitInit() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException e) {
            CommonUtils.logWarning("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    /**
     * Falls back to the given context when it has no application context.
     */
    public static Context getApplicationContextOrSelf(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return context;
        }
        return appContext;
    }
}
