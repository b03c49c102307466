/*
 * Base for Connection subclasses that talk to a bound service through the interface type T. The
 * constructor hands context, looper, service id and both callbacks to the superclass unchanged.
 */
package app.core;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import gms.auth.Connection;

/**
 * Connection base whose account name argument is not passed on.
 */
public abstract class AbstractServiceClient<T extends IInterface> extends Connection<T> {
    public AbstractServiceClient(Context context, Looper looper, int serviceId, Connection.ConnectionCallbacks callbacks, Connection.ConnectionFailedListener listener, String accountName) {
        super(context, looper, serviceId, callbacks, listener, null);
    }
}
