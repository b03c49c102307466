package app.nativead;

/** Native ad asset that exposes a text value and a star rating. */
@Deprecated
public abstract class NativeAdStats extends AdAsset {

  public NativeAdStats() {}

  public interface StatsMarker {}

  public abstract CharSequence getText();

  /**
   * The boxed Double return type allows a null rating.
   */
  public abstract Double getStarRating();
}
