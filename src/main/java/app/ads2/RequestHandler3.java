/*
 * Interface for running a task request with a component factory, giving a future response, and for
 * getting that request component.
 */
package app.ads2;

public interface RequestHandler3<RequestComponentT, ResponseT> {

    ListenableFuture<ResponseT> execute(TaskRequest abstractTaskRequest, RequestComponentFactory<RequestComponentT> request);

    RequestComponentT getRequestComponent();
}
