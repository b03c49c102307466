/*
 * Runs a subclass's doExecute and routes remote and runtime failures into the completion source's
 * task as an error instead of letting them escape. A DeadObjectException is the one case that is
 * also rethrown.
 */
package api.core;

import async.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.common.StatusResultHolder;

public abstract class TaskApiMethod<T> extends FeatureApiMethod {
    public final TaskCompletionSource<T> completionSource;

    public abstract void doExecute(GoogleApiManager.ApiConnection<?> connection);

    @Override
    public void onFailure(Status status) {
        TaskCompletionSource<T> taskSource = completionSource;
        StatusResultHolder statusResultHolder = new StatusResultHolder(status);
        taskSource.task.trySetError(statusResultHolder);
    }

    @Override
    public final void execute(GoogleApiManager.ApiConnection<?> connection) throws DeadObjectException {
        try {
            if (false) {
                // Never taken; keeps the checked catch clauses below legal.
                throw new DeadObjectException();
            } else {
                doExecute(connection);
            }
        } catch (DeadObjectException e) {
            // DeadObjectException extends RemoteException, so this clause must stay first;
            // rethrowing after failing the task lets the caller see that the connection is dead.
            Status status = ApiMethod.toStatus(e);
            completionSource.task.trySetError(new StatusResultHolder(status));
            throw e;
        } catch (RemoteException e) {
            Status status = ApiMethod.toStatus(e);
            completionSource.task.trySetError(new StatusResultHolder(status));
        } catch (RuntimeException e) {
            // Runtime errors go to the task as-is, without a Status wrapper.
            completionSource.task.trySetError(e);
        }
    }

    public TaskApiMethod(int requestCode, TaskCompletionSource<T> completionSource) {
        super(requestCode);
        this.completionSource = completionSource;
    }


}
