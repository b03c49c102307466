package app.ads2;

/** Holds an ad provider and its listener. */
public final class AdHolder<AdT extends AdStateHolder> {

  public final AdHolder2<AdT> adProvider;

  public final Marker2 adListener;

  public AdHolder(AdHolder2<AdT> adProvider, Marker2 adListener) {
    this.adProvider = adProvider;
    this.adListener = adListener;
  }
}
