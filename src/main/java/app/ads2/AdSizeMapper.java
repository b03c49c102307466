/*
 * Turns a pending request into an AdSizeInfo built from the owner's requested ad size, the device
 * display metrics and the SDK version id. When the size holds a list of sizes, the first
 * non-flagged entry supplies the size string and any flagged entry sets the invalid flag.
 * Otherwise the single size's own values are used. It then joins the width and height of each
 * non-flagged size into a "WxH|WxH" string.
 */
package app.ads2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSizeMapper implements Callback14 {
  public final AdSizeSource sourceProvider;

  public AdSizeMapper(AdSizeSource owner) {
    sourceProvider = owner;
  }

  @Override
  public final Object apply(Object input) {
    AdSizeSource owner = this.sourceProvider;
    PendingRequest request = (PendingRequest) input;
    AdSizeParcel adSize = owner.input.adSize;
    AdSizeParcel[] sizes = adSize.adSizes;
    String sizeString;
    boolean isInvalidSize;
    if (sizes != null) {
      sizeString = null;
      int i = 0;
      int i2 = 0;
      isInvalidSize = false;
      // i and i2 mark whether a size string and a flagged entry have been found, so only the first
      // of each counts and the scan stops once both are seen.
      for (AdSizeParcel size : sizes) {
        if (!size.isInvalidSize && i == 0) {
          sizeString = size.sizeString;
          i = 1;
        }
        if (size.isInvalidSize && i2 == 0) {
          i2 = 1;
          isInvalidSize = true;
        }
        if (i != 0 && i2 != 0) {
          break;
        }
      }
    } else {
      sizeString = adSize.sizeString;
      isInvalidSize = adSize.isInvalidSize;
    }
    Resources resources = owner.context.getResources();
    DisplayMetrics metrics;
    int height;
    String id;
    int width;
    float density;
    // Without resources or metrics, density stays 0, which turns off the pixel-to-dp conversion
    // below, and the version id stays null.
    if (resources == null || (metrics = resources.getDisplayMetrics()) == null) {
      density = 0.0f;
      height = 0;
      width = 0;
      id = null;
    } else {
      density = metrics.density;
      width = metrics.widthPixels;
      height = metrics.heightPixels;
      id = owner.sdk.getVersion().getId();
    }
    StringBuilder sb = new StringBuilder();
    AdSizeParcel[] allSizes = adSize.adSizes;
    if (allSizes != null) {
      boolean z = false;
      for (AdSizeParcel size : allSizes) {
        if (size.isInvalidSize) {
          z = true;
        } else {
          if (sb.length() != 0) {
            sb.append("|");
          }
          // A width of -1 becomes the pixel width divided by density: 1080 px at density 2.625
          // gives 411. Any other width is used as given.
          sb.append((size.width != -1 || density == 0.0f) ? size.width : (int) (((float) size.widthPx) / density));
          sb.append("x");
          // A height of -2 is converted the same way: 150 px at density 3 gives 50.
          sb.append((size.height != -2 || density == 0.0f) ? size.height : (int) (((float) size.heightPx) / density));
        }
      }
      // A flagged size puts a 320x50 entry in front of the list.
      if (z) {
        // For example, 300x250 plus a flagged entry yields "320x50|300x250".
        if (sb.length() != 0) {
          sb.insert(0, "|");
        }
        sb.insert(0, "320x50");
      }
    }
    String sb2 = sb.toString();
    return new AdSizeInfo(adSize, sizeString, isInvalidSize, sb2, density, width, height, id, owner.input.flags);
  }
}
