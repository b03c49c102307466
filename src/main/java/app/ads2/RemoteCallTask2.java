package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Ad result that asks a remote service to take over a fallback callback, and runs that callback
 * locally when the service does not. The view, adapter and header methods are empty: they return
 * null or zero, and bindView and destroy do nothing. So all of its behaviour lives in run, which
 * does the binder transaction on the stored executor.
 */
public final class RemoteCallTask2 extends RemoteCallBase {

    public final RemoteService service;
    public final Runnable fallback;
    public final Executor executor;

    public RemoteCallTask2(
            ServiceBundle environment,
            RemoteService service,
            Runnable fallback,
            Executor executor) {
        super(environment);
        this.service = service;
        this.fallback = fallback;
        this.executor = executor;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final VideoController getAdapter() {
        return null;
    }

    @Override
    public final void bindView(ViewGroup root, AdSize spec) {

    }

    @Override
    public final AdSizeSpec getHeader() {
        return null;
    }

    @Override
    public final AdSizeSpec getView() {
        return null;
    }

    @Override
    public final void destroy() {

    }

    @Override
    public final View getLayout() {
        return null;
    }

    @Override
    public final void run() {
        // Both the remote side and the local failure paths receive this same callback object,
        // which wraps the fallback through an AtomicReference.
        AtomicReference<Runnable> reference = new AtomicReference<>(fallback);
        Runnable callback = new RunOnceRunnable(reference);
        executor.execute(() -> {
            try {
                Wrappers.BinderWrapper<Runnable> wrapper = new Wrappers.BinderWrapper<>(callback);
                // The cast requires the service to be a RemoteServiceProxy; any other
                // implementation throws ClassCastException inside the executor task.
                BinderProxy proxy = (RemoteServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                Parcels.writeStrongInterface(parcel, wrapper);
                // The callback is written into the request as a strong binder interface and sent
                // with transaction code 2. The reply is then read as a single boolean.
                Parcel parcel2 = proxy.tryTransact(2, parcel);
                boolean flag = Parcels.create(parcel2);
                // The reply parcel is recycled after its boolean has been read, so it is not
                // touched again.
                parcel2.recycle();
                // Fall back when the remote side did not take over the callback
                if (!flag) {
                    callback.run();
                }
            } catch (RemoteException e) {
                // If the transaction itself fails, the callback runs locally, just as it does when
                // the reply is false.
                callback.run();
            }
        });
    }

}
