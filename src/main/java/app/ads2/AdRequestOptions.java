/*
 * Task argument holding an ad size holder and an ad unit id.
 */
package app.ads2;

public final class AdRequestOptions implements TaskArg {
    public ParamsHolder adSize;
    public String adUnitId;

    public AdRequestOptions(RequestOptionsMarker marker) {
    }

    public AdRequestOptions() {
    }
}
