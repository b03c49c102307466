/*
 * Receives the review service's reply on a binder and turns it into the outcome of the review
 * request's task. dispatchTransact handles only ON_REVIEW_FLOW: it reads a Bundle, takes the
 * flow's PendingIntent from it, and completes the task with a ReviewInfo or an error. It then
 * releases the service connection.
 */
package review;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import callbacks.TaskCompletionSource;
import ipc.BinderStub;
import ipc.ParcelHelper;
import ipc.ServiceConnectionManager;

/**
 * The review service's answer (one-way): a bundle with the flow's intent, which completes the
 * request's task; the service is then let go.
 */
public class ReviewFlowCallback extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    public static final int ON_REVIEW_FLOW = 2;

    public final ServiceConnectionManager manager;
    public final TaskCompletionSource<ReviewInfo> source;

    public ReviewFlowCallback(ServiceConnectionManager manager, TaskCompletionSource<ReviewInfo> source) {
        super(DESCRIPTOR);
        this.manager = manager;
        this.source = source;
    }

    @Override
    public boolean dispatchTransact(int code, Parcel data) {
        // Any other code returns false, reporting it as not handled here.
        if (code != ON_REVIEW_FLOW) {
            return false;
        }
        Bundle result = ParcelHelper.readParcelable(data, Bundle.CREATOR);
        PendingIntent flow = result == null ? null : (PendingIntent) result.getParcelable(PlayCoreDialogWrapperActivity.EXTRA_INTENT);
        if (flow == null) {
            // -100 marks a reply that lacks a flow intent, apart from -1 for a missing service.
            source.task.trySetException(new ReviewException(-100, "The review service answered without a review flow."));
        } else {
            source.task.trySetResult(new ReviewInfo(flow));
        }
        // Released after either outcome, since no further reply comes for this request.
        manager.release(source);
        return true;
    }
}
