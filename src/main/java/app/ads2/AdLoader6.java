/*
 * Generic contract for starting an ad load, with a listener for the ad type, and for asking
 * whether one is loaded.
 */
package app.ads2;

public interface AdLoader6<AdT> {

  boolean loadAd(AdRequestParcel adRequestParcel, String str, BaseMarker baseMarker, Listener3<? super AdT> listener3);

  boolean isLoaded();
}
