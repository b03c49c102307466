/*
 * Parses a JSON array of ad size objects into immutable specs holding a width, a height and a
 * fluid-height flag.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSizeSpec {

  public final int width;
  public final int height;
  public final boolean isFluidHeight;

  public AdSizeSpec(int width, int height, boolean isFluidHeight) {
    this.width = width;
    this.height = height;
    this.isFluidHeight = isFluidHeight;
  }

  /**
   * Each object in the array becomes one spec, read in array order. A missing width or height
   * stays 0, a missing is_fluid_height stays false, and other keys are skipped. Example:
   * [{"width":320,"height":50,"x":1}] gives one 320 by 50 spec that is not fluid height. An empty
   * array gives an empty list.
   */
  public static List<AdSizeSpec> parseList(JsonReader reader) throws IOException {
    List<AdSizeSpec> specs = new ArrayList<>();

    reader.beginArray();
    while (reader.hasNext()) {
      reader.beginObject();

      int width = 0;
      int height = 0;
      boolean isFluidHeight = false;
      while (reader.hasNext()) {
        String name = reader.nextName();
        if ("width".equals(name)) {
          width = reader.nextInt();
        } else if ("height".equals(name)) {
          height = reader.nextInt();
        } else if ("is_fluid_height".equals(name)) {
          isFluidHeight = reader.nextBoolean();
        } else {
          reader.skipValue();
        }
      }

      reader.endObject();

      specs.add(new AdSizeSpec(width, height, isFluidHeight));
    }
    reader.endArray();

    return specs;
  }
}
