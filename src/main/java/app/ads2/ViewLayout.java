/*
 * Holds one view's layout state in final fields: enabled, clipped, focusable and selected flags,
 * an index, bounds, padding, margin, clip and hit rectangles, and a list of exclusion rectangles.
 */
package app.ads2;

import android.graphics.Rect;

import java.util.List;

public final class ViewLayout
{

     public final boolean enabled;
     public final int index;
     public final Rect bounds;
     public final Rect padding;
     public final Rect margin;
     public final boolean clipped;
     public final Rect clipBounds;
     public final boolean focusable;
     public final Rect hitRect;
     public final boolean selected;


     public final List<Rect> exclusionRects;






     public ViewLayout(long lastEventTimestamp ,
                       boolean combo,
                       boolean enabled,
                       int index,
                       Rect bounds,
                       Rect padding,
                       Rect margin,
                       boolean clipped, Rect clipBounds,
                       boolean focusable,
                       Rect hitRect,
                       float x,
                       boolean selected,
                       List<Rect> exclusionRects) {
          // Each field is assigned straight from its argument with no null check or copy, so the
          // Rect objects and the list are shared with the caller, and later changes to them show
          // through here.
          super();
          this.enabled = enabled;
          this.index = index;
          this.bounds = bounds;
          this.padding = padding;
          this.margin = margin;
          this.clipped = clipped;
          this.clipBounds = clipBounds;
          this.focusable = focusable;
          this.hitRect = hitRect;
          this.selected = selected;
          this.exclusionRects = exclusionRects;

     }

}
