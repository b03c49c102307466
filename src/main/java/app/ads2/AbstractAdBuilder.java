/*
 * Declares the abstract contract for building an ad load: one method supplies the request
 * pipeline, and two create the task and the request from a shared adapter config and result
 * holder.
 */
package app.ads2;

public abstract class AbstractAdBuilder {
	public abstract RequestPipeline<LoadTask> createRequestList();

	public abstract BaseHandler createTask(AdapterConfig config, ResultHolder2 params, MediaComponents analytics);

	public abstract AbstractRequest2 createHandler(AdapterConfig config, ResultHolder2 params, JsonHolder callback);
}
