package app.ads2;

/**
 * Services.Cache (the SDK's source of time) under the name some providers use; it is also the
 * timing that an ad's web view is given with its analytics (AdLoadCallback, setTiming).
 */
public interface Clock extends Services.Cache, TimingInfo {
}
