package ipc;

import android.os.IInterface;

/** Binder interface of the in-app review service. */
public interface InAppReviewService extends IInterface {

}
