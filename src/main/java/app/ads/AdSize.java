/*
 * Wraps an AdSizeSpec as the ad size value, with predefined constants built from width and height
 * pairs. Equality defers to the wrapped spec's equals, while hashing and the string form both come
 * from its sizeString.
 */
package app.ads;

import adsdk.AdSizeSpec;

/** Represents the size of an ad. */
@Deprecated
public final class AdSize {

  public static final AdSize FLUID = new AdSize(-1, -2, "mb");

  public static final AdSize BANNER = new AdSize(320, 50, "mb");

  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");

  public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");

  public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");

  public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");

  public final AdSizeSpec sizeImpl;

  // The string argument is accepted but not used.
  public AdSize(int ww, int hh, String topEnd) {
    this(new AdSizeSpec(ww, hh));
  }

  public AdSize(AdSizeSpec sizeSpec) {
    sizeImpl = sizeSpec;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AdSize)) {
      return false;
    }

    AdSize adSize = (AdSize) obj;
    return sizeImpl.equals(adSize.sizeImpl);
  }

  @Override
  public final int hashCode() {
    // Hashes sizeString rather than the spec itself, so sizes that compare equal must share a
    // sizeString for the hash contract to hold.
    return sizeImpl.sizeString.hashCode();
  }

  @Override
  public final String toString() {
    return sizeImpl.sizeString;
  }
}
