package api.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.common.StatusResultHolder;
import api.core.if__2;

public abstract class TaskApiMethod<T> extends FeatureApiMethod {
    /**
     * Every exception caught in execute completes this source with a failure.
     */
    public final Bc.else__2<T> completionSource;

    public abstract void doExecute(if__2.do__2<?> connection);

    @Override
    public void onFailure(Status status) {
        Bc.else__2<T> taskSource = completionSource;
        StatusResultHolder statusResultHolder = new StatusResultHolder(status);
        taskSource.do__5.if__6(statusResultHolder);
    }

    @Override
    public final void execute(if__2.do__2<?> connection) throws DeadObjectException {
        try {
            if (false) {
                // Never taken; keeps the checked catch clauses below legal.
                throw new DeadObjectException();
            } else {
                doExecute(connection);
            }
        } catch (DeadObjectException e) {
            Status status = ApiMethod.toStatus(e);
            completionSource.do__5.if__6(new StatusResultHolder(status));
            throw e;
        } catch (RemoteException e) {
            Status status = ApiMethod.toStatus(e);
            completionSource.do__5.if__6(new StatusResultHolder(status));
        } catch (RuntimeException e) {
            // Runtime exceptions are passed through unwrapped, without being turned into a Status.
            completionSource.do__5.if__6(e);
        }
    }

    public TaskApiMethod(int requestCode, Bc.else__2<T> completionSource) {
        super(requestCode);
        this.completionSource = completionSource;
    }


}
