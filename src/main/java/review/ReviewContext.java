package review;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

import callbacks.TaskCompletionSource;
import callbacks.Task;

/**
 * Asks the Play Store's in-app review service (ipc.InAppReviewService) for a review flow.
 */
public class ReviewContext {
    public static final String SERVICE_ACTION = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";
    public static final String STORE_PACKAGE = "com.android.vending";

    public final Context context;
    public final String packageName;

    public ReviewContext(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public Intent serviceIntent() {
        return new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE);
    }

    /** Fails with error -1 where the Play Store's review service can't be found. */
    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        if (context.getPackageManager().queryIntentServices(serviceIntent(), 0).isEmpty()) {
            source.task.setException(new ReviewException(-1,
                    "The Play Store app is either not installed or not the official version."));
        } else {
            source.task.setException(new ReviewException(-2, "The review service can't be bound by this client."));
        }
        return source.task;
    }
}
