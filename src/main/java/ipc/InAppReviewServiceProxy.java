/*
 * Client-side proxy for in-app review requests: each call builds a parcel holding the interface
 * token, package name, extras and callback binder, then sends it one-way and recycles it.
 */
package ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Generic proxy class corresponding to IInAppReviewService.aidl */
public final class InAppReviewServiceProxy extends ProxyBase implements InAppReviewService {

  public InAppReviewServiceProxy(IBinder remoteBinder) {
    super(remoteBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }

  /**
   * Transaction code written into the binder call; the receiving stub's dispatch must use the same
   * number.
   */
  public static final int REQUEST_IN_APP_REVIEW = 2;

  @Override
  public void requestInAppReview(String packageName, Bundle extras, IInterface callback) {
    Parcel data = obtainRequestParcel();
    data.writeString(packageName);
    ParcelHelper.writeParcelable(data, extras);
    ParcelHelper.writeInterface(data, callback);
    transactAndRecycle(REQUEST_IN_APP_REVIEW, data);
  }
}
