/*
 * Base type for calls run against an ApiConnection; subclasses supply execute, failure and tracker
 * handling, and toStatus maps a RemoteException to a Status.
 */
package api.core;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;


public abstract class ApiMethod {
    public ApiMethod(int requestCode) {}

    public abstract void onFailure(Status status);

    public abstract void notifyTracker(ResultTracker tracker, boolean by);

    public abstract void execute(GoogleApiManager.ApiConnection<?> connection) throws DeadObjectException;

    public static Status toStatus(RemoteException remote) {
        StringBuilder message = new StringBuilder();
        // Only TransactionTooLargeException gets a type prefix; any other exception's message is
        // its localized message alone, under status code 8.
        if (remote instanceof TransactionTooLargeException) {
            message.append("TransactionTooLargeException: ");
        }
        message.append(remote.getLocalizedMessage());
        return new Status(8, message.toString());
    }
}
