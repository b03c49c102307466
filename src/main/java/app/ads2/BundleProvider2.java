package app.ads2;

import android.content.Context;
import android.os.Bundle;

/** Fetches a bundle of signals for a context, as a future. */
public interface BundleProvider2 {
    AsyncResult<Bundle> fetchBundle(Context context);
}
