package app.nativead;

/** Base class for native ad assets. */
public abstract class AdAsset {

  public abstract static class AssetMarker {}

  public abstract static class AssetSubtypeMarker {}

  /**
   * The value is untyped, so callers must cast it to the concrete asset type.
   */
  public abstract Object getValue();
}
