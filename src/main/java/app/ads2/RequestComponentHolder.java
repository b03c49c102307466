/*
 * Builds and stores the request component for a task request, then starts its adapter's request.
 * The stored component stays readable afterwards and is null before the first execute.
 */
package app.ads2;

public final class RequestComponentHolder<RequestComponentT extends AdSource<AdT>, AdT> implements RequestHandler3 {
    public RequestComponentT requestComponent;

    @Override
    public final Object getRequestComponent() {
        return getRequestComponent3();
    }

    @Override
    public final synchronized ListenableFuture execute(TaskRequest taskRequest, RequestComponentFactory requestComponentFactory) {
        // Each execute replaces the previous component. Sharing a lock with the getter means
        // readers see either the old component or the new one.
        this.requestComponent = (RequestComponentT) requestComponentFactory.createRequest(taskRequest.config).build();
        return this.requestComponent.getAdapter().startRequest();
    }

    public final synchronized RequestComponentT getRequestComponent3() {
        return this.requestComponent;
    }
}
