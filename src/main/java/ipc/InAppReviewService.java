package ipc;

import android.os.Bundle;
import android.os.IInterface;

/** Binder interface of the in-app review service. */
public interface InAppReviewService extends IInterface {

  /** Asks for a review flow for the package; the answer comes to the callback (one-way). */
  void requestInAppReview(String packageName, Bundle extras, IInterface callback);
}
