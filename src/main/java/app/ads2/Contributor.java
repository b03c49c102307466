package app.ads2;

/**
 * The contributor that AdsComponent's dataProvider hands to the ad request and the ad cache
 * contributor; its callers build it and pass it on, and read nothing of it.
 */
public final class Contributor {
}
