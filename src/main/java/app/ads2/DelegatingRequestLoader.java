/*
 * Both execute and currentRequestComponent synchronize on the loader, so a reader never sees a
 * component from an execute that is still running. getRequestComponent returns the component
 * stored by the last execute, or null before the first one.
 */
package app.ads2;

/**
 * Loads a request through a newly built request component when the request carries data,
 * otherwise through the delegate, and remembers the request component that was used.
 */
public final class DelegatingRequestLoader<RequestComponentT extends AdSource<AdT>, AdT>
        implements RequestHandler3 {
    public final RequestHandler3<RequestComponentT, AdT> delegate;
    public RequestComponentT requestComponent;

    public DelegatingRequestLoader(RequestHandler3<RequestComponentT, AdT> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized ListenableFuture execute(
            TaskRequest request,
            RequestComponentFactory requestComponentFactory) {
        // Without request data the delegate does the load, and its component is copied right
        // after. This relies on the delegate's getRequestComponent reflecting the call just made.
        if (request.data == null) {
            ListenableFuture<AdT> future =
                    delegate.execute(
                            request,
                            requestComponentFactory);
            requestComponent = (RequestComponentT) delegate.getRequestComponent();
            return future;
        } else {
            // With data, a new component is built from the request config. Its adapter builds the
            // request from the data and sends it, and the adapter's future is returned.
            requestComponent =
                    (RequestComponentT) requestComponentFactory
                            .createRequest(request.config)
                            .build();
            RequestPipeline pipeline =
                    requestComponent.getAdapter();
            return pipeline.sendRequest(pipeline.buildRequest(request.data));
        }
    }

    @Override
    public final Object getRequestComponent() {
        return currentRequestComponent();
    }

    public final synchronized RequestComponentT currentRequestComponent() {
        return requestComponent;
    }
}
