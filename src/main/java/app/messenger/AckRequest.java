/*
 * Models a one-way request with no result value, completed with null when the response
 * acknowledges it.
 */
package app.messenger;

import android.os.Bundle;

public final class AckRequest extends Request<Void> {
    public AckRequest(int id, int what, Bundle bundle) {
        super(id, what, bundle);
    }

    @Override // app.messenger.Request
    public final boolean isOneWay() {
        return true;
    }

    @Override // app.messenger.Request
    public final void handleResponse(Bundle bundle) {
        // A missing ack key counts as false, so the request fails with code 4.
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new ClientException(4, "Invalid response to one way request"));
        }
    }
}
