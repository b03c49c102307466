package app.ads2;

/**
 * Builds one request component (ComponentBuilder, PipelineBuilder, RequestBuilder2, RequestBuilder3)
 * for a load; the ad loaders set its flags and the scheduler's message source, then build it.
 */
public interface PipelineBuilderApi<T> {
    PipelineBuilderApi<T> setFlags(FlagHolder flags);

    PipelineBuilderApi<T> setScheduler(StringHolder scheduler);

    T build();
}
