package ipc;

import android.os.IBinder;

/** Generic proxy class corresponding to IInAppReviewService.aidl */
public final class InAppReviewServiceProxy extends ProxyBase implements InAppReviewService {

  public InAppReviewServiceProxy(IBinder remoteBinder) {
    // This descriptor is written as the interface token on every request.
    super(remoteBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }
}
