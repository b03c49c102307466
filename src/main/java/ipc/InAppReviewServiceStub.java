package ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Generic AIDL stub class corresponding to IInAppReviewService.aidl */
public abstract class InAppReviewServiceStub extends BinderStub implements InAppReviewService {

  private static final String DESCRIPTOR =
      "com.google.android.play.core.inappreview.protocol.IInAppReviewService";

  protected InAppReviewServiceStub() {
    super(DESCRIPTOR);
  }

  public static InAppReviewService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // Returns the in-process object only when the binder was attached in this process under this
    // descriptor; otherwise calls go through InAppReviewServiceProxy.
    IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
    if (iInterface instanceof InAppReviewService) {
      return (InAppReviewService) iInterface;
    } else {
      return new InAppReviewServiceProxy(binder);
    }
  }
}
