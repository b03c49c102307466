package review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import callbacks.Task;
import callbacks.TaskCompletionSource;

/**
 * The in-app review: requests a flow through its context, and shows a flow it was given.
 */
public class ReviewManager {
    public final ReviewContext reviewContext;

    public ReviewManager(ReviewContext reviewContext) {
        this.reviewContext = reviewContext;
    }

    /**
     * Shows the flow over the activity; the task completes when the flow closes. Without a flow
     * (none was handed out) it fails.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (reviewInfo == null || reviewInfo.pendingIntent == null) {
            source.task.setException(new ReviewException(-1, "No review flow was requested successfully."));
            return source.task;
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra(PlayCoreDialogWrapperActivity.EXTRA_INTENT, reviewInfo.pendingIntent);
        intent.putExtra(PlayCoreDialogWrapperActivity.EXTRA_RECEIVER, new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                source.task.trySetResult(null);
            }
        });
        activity.startActivity(intent);
        return source.task;
    }
}
