/*
 * Holds an immutable value made of a name, minimum and maximum bounds, a percent and a count. It
 * gives value equality, a matching hash and a labelled string form.
 */
package ads.webview;

import gms.auth.ToStringHelper;
import safeparcel.ParcelWriter;

import java.util.Arrays;

public final class ProgressSpec {
  public final double minBound;
  public final double maxBound;
  public final double percent;
  public final String name;
  public final int count;

  public ProgressSpec(final String name, final double minBound, final double maxBound, final double percent, final int count) {
    this.name = name;
    this.minBound = minBound;
    this.maxBound = maxBound;
    this.percent = percent;
    this.count = count;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ProgressSpec)) {
      return false;
    }
    ProgressSpec other = (ProgressSpec) obj;
    // The bounds compare with ==, so 0.0 matches -0.0 and NaN never equals itself. Percent uses
    // Double.compare, where NaN equals NaN and 0.0 differs from -0.0.
    return ParcelWriter.equal(name, other.name)
        && maxBound == other.maxBound
        && minBound == other.minBound
        && count == other.count
        && Double.compare(percent, other.percent) == 0;
  }

  @Override
  public final int hashCode() {
    // Primitives are boxed into the array, so each double hashes by its bit pattern.
    return Arrays.hashCode(new Object[] {name, maxBound, minBound, percent, count});
  }

  @Override
  public final String toString() {
    ToStringHelper toStringHelper = ParcelWriter.toStringHelper(this);
    toStringHelper.addField("name", name);
    toStringHelper.addField("minBound", minBound);
    toStringHelper.addField("maxBound", maxBound);
    toStringHelper.addField("percent", percent);
    toStringHelper.addField("count", count);
    return toStringHelper.toString();
  }
}
