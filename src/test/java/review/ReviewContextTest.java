/*
 * Fakes the store's review service under Robolectric. storeInstalled makes ReviewContext's intent
 * resolve to the store's package and, when given a binder, binds that intent to it. StoreService
 * reads the request from the parcel and answers by calling back through the request's binder with
 * a bundle holding a PendingIntent. The tests run requestReviewFlow, drain the main looper, and
 * then check the task's outcome and that the connection was let go.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.play.core.review.ReviewInfo;

import callbacks.Task;
import ipc.BindFailedException;
import ipc.BinderStub;
import ipc.ParcelHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review request goes to the store's review service through its binder, as on a device with the store. */
@RunWith(RobolectricTestRunner.class)
public class ReviewContextTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The intent comes from the code under test, so the resolve entry and the binding registered
     * below match exactly what it asks for.
     */
    final Intent action = new ReviewContext(app).serviceIntent();

    /** A store's review service: answers each request with a flow to show, through the request's callback. */
    static class StoreService extends BinderStub {
        /**
         * The first string of the request, recorded so the test can check which package asked.
         */
        String askedFor;
        final PendingIntent flow;

        StoreService(PendingIntent flow) {
            super("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            this.flow = flow;
        }

        @Override
        public boolean dispatchTransact(int code, Parcel data) {
            // The reads follow the request's layout: a string, then a bundle that is read and
            // discarded, then the callback binder. Reading out of order would shift every later
            // value.
            askedFor = data.readString();
            ParcelHelper.readParcelable(data, Bundle.CREATOR);
            IBinder callback = data.readStrongBinder();
            Bundle answer = new Bundle();
            answer.putParcelable("confirmation_intent", flow);
            Parcel reply = Parcel.obtain();
            // The reply parcel starts with the callback's interface token, followed by the answer
            // bundle holding the flow under "confirmation_intent".
            reply.writeInterfaceToken(ReviewFlowCallback.DESCRIPTOR);
            ParcelHelper.writeParcelable(reply, answer);
            try {
                // A one-way call with transaction code 2 waits for no reply, so the reply argument
                // is null.
                callback.transact(2, reply, null, IBinder.FLAG_ONEWAY);
            } catch (android.os.RemoteException e) {
                // dispatchTransact cannot throw RemoteException, so it is wrapped in an unchecked
                // exception.
                throw new IllegalStateException(e);
            } finally {
                // The parcel is recycled in finally, so it is released even when the call fails.
                reply.recycle();
            }
            return true;
        }
    }

    /**
     * With a null service the intent still resolves to the store, but nothing is registered to
     * bind to it.
     */
    void storeInstalled(Binder service) {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = ReviewContext.STORE_PACKAGE;
        info.serviceInfo.name = "ReviewService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(action, info);
        if (service != null) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(action,
                    new ComponentName(ReviewContext.STORE_PACKAGE, "ReviewService"), service);
        }
    }

    @Test
    public void theStoreAnswersThroughTheBinderWithAFlowThenTheServiceIsLetGo() {
        PendingIntent flow = PendingIntent.getActivity(app, 0, new Intent("flow"), PendingIntent.FLAG_IMMUTABLE);
        StoreService store = new StoreService(flow);
        storeInstalled(store);
        Task<ReviewInfo> task = new ReviewContext(app).requestReviewFlow();
        // Draining the looper lets the bind, the transaction and the callback all run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isSuccessful());
        assertSame(flow, ((ReviewInfo) task.getResult()).pendingIntent);
        assertEquals("heart.ly", store.askedFor);
        // Exactly one unbound connection shows that the service was unbound after it answered.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void aServiceThatCantBeBoundFailsTheRequest() {
        storeInstalled(null);
        // This makes binding with the review action fail, even though the intent resolves to the
        // store.
        shadowOf(app).declareActionUnbindable(action.getAction());
        Task<ReviewInfo> task = new ReviewContext(app).requestReviewFlow();
        shadowOf(Looper.getMainLooper()).idle();
        // The task finishes rather than hanging, and the failure it carries is the bind error.
        assertTrue(task.isComplete());
        assertTrue(task.getException() instanceof BindFailedException);
    }
}
