/*
 * On success, passes the resulting AdRequest to the handler's delegate through setCancellable. A
 * failure is ignored and changes no state.
 */
package app.ads2;

public final class ResultCallback4 implements Callback10 {

    public final TimeoutRequestHandler handler;

    public ResultCallback4(TimeoutRequestHandler timeoutRequestHandler) {
        this.handler = timeoutRequestHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdRequest adRequest = (AdRequest) obj;
        this.handler.delegate.setCancellable(adRequest);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
