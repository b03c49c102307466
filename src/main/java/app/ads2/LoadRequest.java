/*
 * Pairs an ad request info parcel with an integer request type. Both are fixed at construction.
 */
package app.ads2;

public final class LoadRequest {
    public final AdRequestInfoParcel request;
    public final int requestType;

    public LoadRequest(AdRequestInfoParcel request, int requestType) {
        this.request = request;
        this.requestType = requestType;
    }
}
