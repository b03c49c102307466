package review;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import callbacks.TaskCompletionSource;
import callbacks.Task;
import ipc.InAppReviewServiceStub;
import ipc.ServiceConnectionManager;

/**
 * Asks the Play Store's in-app review service (ipc.InAppReviewService) for a review flow: binds
 * the service by its action and sends the request through the binder; the flow comes back to a
 * ReviewFlowCallback.
 */
public class ReviewContext {
    public static final String SERVICE_ACTION = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";
    public static final String STORE_PACKAGE = "com.android.vending";

    public final Context context;
    public final String packageName;
    /** Null where the Play Store's review service can't be found. */
    public final ServiceConnectionManager serviceManager;

    public ReviewContext(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.serviceManager = context.getPackageManager().queryIntentServices(serviceIntent(), 0).isEmpty() ? null
                : new ServiceConnectionManager(context, "ReviewService", serviceIntent(),
                        InAppReviewServiceStub::asInterface, new Handler(Looper.getMainLooper()));
    }

    public Intent serviceIntent() {
        return new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE);
    }

    /** Fails with error -1 where the Play Store's review service can't be found. */
    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        if (serviceManager == null) {
            source.task.setException(new ReviewException(-1,
                    "The Play Store app is either not installed or not the official version."));
        } else {
            serviceManager.run(new ReviewRequestTask(this, source), source);
        }
        return source.task;
    }
}
