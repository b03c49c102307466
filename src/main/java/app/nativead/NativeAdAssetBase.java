package app.nativead;

/** Native ad asset that exposes a text value. */
@Deprecated
public abstract class NativeAdAssetBase extends AdAsset {

  public NativeAdAssetBase() {}

  /**
   * Subclasses supply the text value as any CharSequence, not necessarily a String.
   */
  public abstract CharSequence getText();

  public interface MediaContentMarker {}
}
