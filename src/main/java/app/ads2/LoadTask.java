package app.ads2;

/**
 * What the native ad pipeline's load yields (RequestPipeline, AdLoader2 and ChainedLoader's start
 * task are typed by it); its callers read no member of it. NativeAdLoader's callback of the same
 * name, made from the chained loader and its listener, is another class.
 */
public interface LoadTask {
}
