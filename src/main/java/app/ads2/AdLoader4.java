/*
 * Declares a two-step loader contract: loadAd starts loading through a holder's adapter and
 * listener, and fetchAd returns an ad of type AdT from the same inputs.
 */
package app.ads2;

public interface AdLoader4<AdT, AdapterT, ListenerT extends AdapterListener> {
  void loadAd(
      AdRequest loadRequest,
      Analytics builtAdRequest,
      InterstitialHolder<AdapterT, ListenerT> request)
      throws AdException;

  AdT fetchAd(
      AdRequest request,
      Analytics builtAdRequest,
      InterstitialHolder<AdapterT, ListenerT> task)
      throws AdException, NamedException;
}
