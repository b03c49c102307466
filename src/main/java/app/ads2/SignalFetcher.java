/*
 * Ad loader that renders an ad from the session's HTML response and then waits for a completion
 * signal. canRequest allows loading only when a guard is set and the response carries HTML. loadAd
 * binds a result holder to the response's base URL and HTML and runs a render task on the bridge
 * between the CUSTOM_RENDER_SYN and CUSTOM_RENDER_ACK stages. It then awaits the completer that
 * the click listener holds.
 */
package app.ads2;

public final class SignalFetcher<AdT> implements AdLoader2<AdT> {
    public final KeyExtractor requestSink;
    public final Scheduler bridge;
    public final AdEventListener guard;
    public final AdMarker<AdT> resultHolder;

    public SignalFetcher(KeyExtractor requestSink, Scheduler bridge, AdEventListener guard, AdMarker<AdT> resultHolder) {
        super();
        this.requestSink = requestSink;
        this.bridge = bridge;
        this.guard = guard;
        this.resultHolder = resultHolder;
    }

    @Override
    public final boolean canRequest(AdRequest request, Analytics sessionResult) {
        if(this.guard != null) {
            AdResponseParser response = sessionResult.response;
            if(response != null && response.html != null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final AdFuture<AdT> loadAd(AdRequest request, Analytics sessionResult) {
        Completer completer = new Completer();
        ResultHolder holder = new ResultHolder();
        holder.setListener(new ViewClickListener(this, completer, request, sessionResult, holder));
        // The response is not checked again here, so a null response throws; canRequest should
        // pass before loadAd is called.
        AdResponseParser response = sessionResult.response;
        ViewBinder binder = new ViewBinder(holder, response.baseUrl, response.html);
        return this.requestSink.start(ResultData.CUSTOM_RENDER_SYN).execute(new RunnableTask2(this, binder), this.bridge).then(ResultData.CUSTOM_RENDER_ACK).awaitResult(completer).build();
    }
}
