/*
 * Implements the request factory by returning the builder given at construction, ignoring the task
 * argument.
 */
package app.ads2;

public final class FixedResponseProvider implements RequestComponentFactory {
    public final PipelineBuilderApi response;

    public FixedResponseProvider(PipelineBuilderApi response) {
        this.response = response;
    }

    @Override
    public PipelineBuilderApi createRequest(TaskArg taskContext) {
        return response;
    }
}
