package app.theme;

import Services.Logger2;
import app.resources.ThemeAttrs;

import android.content.Context;

/**
 * A helper class that holds the values needed to apply elevation overlays on surfaces.
 */
public class ElevationOverlayConfig {

  /**
   * The two colour fields and the overlay flag come from the current theme. The flag defaults to
   * false and both colours default to 0.
   */
  public final boolean overlayEnabled;
  public final int overlayColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayConfig(Context context) {
    overlayEnabled =
        Logger2.resolveBoolean(
            context, ThemeAttrs.elevationOverlayEnabled, false);
    overlayColor =
        Logger2.resolveColor(context, ThemeAttrs.elevationOverlayColor, /* defaultValue= */ 0);
    surfaceColor =
        Logger2.resolveColor(context, ThemeAttrs.colorSurface, /* defaultValue= */ 0);
    // This is read once at construction, so later display changes do not update this object.
    density = context.getResources().getDisplayMetrics().density;
  }

}
