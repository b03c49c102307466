package app.messenger;

import android.os.Bundle;

/** A request answered with a bundle: the reply's "data" (empty where it has none). */
public final class BundleRequest extends Request<Bundle> {
    public BundleRequest(int id, int what, Bundle bundle) {
        super(id, what, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        complete(data == null ? Bundle.EMPTY : data);
    }
}
