/*
 * Binder proxy bound to a remote service descriptor, adding no calls of its own.
 */
package app.ads2;

import android.os.IBinder;

public final class GassServiceProxy extends BinderProxy implements GassService {
    public GassServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService");
    }
}
