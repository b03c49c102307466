/*
 * Creates a pipeline builder for a request component from a task argument.
 */
package app.ads2;

public interface RequestComponentFactory<RequestComponentT> {

    PipelineBuilderApi<RequestComponentT> createRequest(TaskArg arg);
}
