/*
 * Future callback that turns the outcome of one request into a response event and dispatches it.
 * Both paths read the dispatcher, event factory, ad request and analytics from the shared service
 * at call time and build the event with the same arguments. The only difference is that success
 * passes the received string while failure passes null, and the Throwable itself is not forwarded.
 */
package app.ads2;

public final class ResponseCallback implements Callback {
    public final String requestId;
    public final AdResponseService service;

    public ResponseCallback(AdResponseService responseService, String str) {
        this.service = responseService;
        this.requestId = str;
    }

    @Override // app.ads2.Callback
    public final void onSuccess(Object obj) {
        // A success value that is not a String throws ClassCastException before anything is
        // dispatched.
        String str = (String) obj;
        AdResponseService responseService = this.service;
        EventDispatcher dispatcher = responseService.dispatcher;
        ResponseEventFactory sessionHandler = responseService.eventFactory;
        AdRequest adRequest = responseService.adRequest;
        Analytics analytics = responseService.analytics;
        dispatcher.dispatchAll(sessionHandler.create(adRequest, analytics, false, this.requestId, str, analytics.metadata));
    }

    @Override // app.ads2.Callback
    public final void onFailure(Throwable th) {
        AdResponseService responseService = this.service;
        EventDispatcher dispatcher = responseService.dispatcher;
        ResponseEventFactory sessionHandler = responseService.eventFactory;
        AdRequest adRequest = responseService.adRequest;
        Analytics analytics = responseService.analytics;
        dispatcher.dispatchAll(sessionHandler.create(adRequest, analytics, false, this.requestId, null, analytics.metadata));
    }
}
