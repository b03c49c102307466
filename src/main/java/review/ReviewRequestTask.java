package review;

import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;

import callbacks.TaskCompletionSource;
import ipc.CallbackTask;
import ipc.InAppReviewService;
import ipc.ServiceConnectionManager;

/** Sends the review request to the connected service; the answer completes the source. */
public class ReviewRequestTask extends CallbackTask {
    public final ReviewContext reviewContext;
    public final TaskCompletionSource<ReviewInfo> source;

    public ReviewRequestTask(ReviewContext reviewContext, TaskCompletionSource<ReviewInfo> source) {
        super(source);
        this.reviewContext = reviewContext;
        this.source = source;
    }

    @Override
    public void execute() {
        ServiceConnectionManager manager = reviewContext.serviceManager;
        try {
            ((InAppReviewService) ServiceConnectionManager.getService(manager)).requestInAppReview(
                    reviewContext.packageName, new Bundle(), new ReviewFlowCallback(manager, source));
        } catch (RuntimeException e) {
            // No answer will come for a request that couldn't be sent.
            manager.release(source);
            throw e;
        }
    }
}
