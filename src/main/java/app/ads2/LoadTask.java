package app.ads2;

/**
 * What the native ad pipeline's load yields (RequestPipeline, AdLoader2 and ChainedLoader's start
 * task are typed by it); its callers read no member of it. NativeAdLoader, still excluded, also
 * makes one from the chained loader and its listener as that task's callback; this does not serve it.
 */
public interface LoadTask {
}
