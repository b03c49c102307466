/*
 * Async signal that asks the request's source, cast to SignalProvider, for an unused signal using
 * the request's context and index.
 */
package app.ads2;

import android.content.Context;

public final class SignalCollector3 implements AsyncSignal {

    public final SignalRequest request;

    @Override
    public final AsyncResult getSignal() {
        SignalRequest request = this.request;
        SignalSource source = request.source;
        Context context = request.context;
        int index = request.index;
        // The source must be a SignalProvider, or the cast throws ClassCastException. The
        // request's fields are read each time getSignal runs, not cached.
        return ((SignalProvider)source).fetchUnusedSignal(context, index);
    }

    public SignalCollector3(SignalRequest request) {
        super();
        this.request = request;
    }
}
