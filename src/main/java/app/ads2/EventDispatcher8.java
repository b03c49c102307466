/*
 * On each result, asks AdLoader to load the stored request with a null second argument and the
 * request info's source, then passes what was loaded to the UrlOpener. The received AppEventData
 * is ignored.
 */
package app.ads2;

public final class EventDispatcher8 implements Callback9 {
    public final AdRequestData request;
    public final RequestInfo requestInfo;
    public final UrlOpener opener;
    public final AdLoader loader;

    public EventDispatcher8(AdRequestData adRequestData, UrlOpener urlOpener, AdLoader adLoader) {
        this.request = adRequestData;
        this.opener = urlOpener;
        this.loader = adLoader;
        // Captured once here, so a later reassignment of adRequestData.info.requestInfo is not
        // seen by onResult.
        this.requestInfo = adRequestData.info.requestInfo;
    }

    @Override
    public final void onResult(AppEventData appEventData) {
        this.opener.open(this.loader.load(this.request, null, this.requestInfo.source));
    }
}
