package app.ads2;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Item that groups multiple {@link NativeAdImageStub} entries under a label and carries colors,
 * a size and two further int values.
 */
public final class LegendItem extends AttributionInfoStub {

  /** Blue-cyan color, used as the default stroke color. */
  public static final int PRIMARY_COLOR = Color.rgb(12, 174, 206);

  /** Gray color, used as the default fill color. */
  public static final int GRAY_COLOR = Color.rgb(204, 204, 204);

  /** Default stroke color. */
  public static final int DEFAULT_COLOR = PRIMARY_COLOR;

  /** Label describing the group. */
  public final String label;

  /** Image entries belonging to this group. */
  public final List<NativeAdImageStub> items;

  /** The same image entries, typed as {@link NativeAdImage}. */
  public final List<NativeAdImage> entries;

  /** Fill color. */
  public final int fillColor;

  /** Stroke color. */
  public final int strokeColor;

  /** Size, 12 unless given. */
  public final int size;

  /** Index value passed by the caller. */
  public final int index;

  /** Position value passed by the caller. */
  public final int position;

  /**
   * Creates a new legend item.
   *
   * @param label label
   * @param images image entries to group, may be null
   * @param fillColor optional fill color override
   * @param strokeColor optional stroke color override
   * @param size optional size override
   * @param index index value
   * @param position position value
   * @param flag unused
   */
  public LegendItem(String label, List<NativeAdImageStub> images, Integer fillColor, Integer strokeColor, Integer size, int index, int position, boolean flag) {
    this.label = label;
    // Both lists are new copies, so later changes to the caller's list do not reach this item.
    this.items = new ArrayList<>();
    this.entries = new ArrayList<>();
    // A null images list leaves both lists empty. Null elements are copied as they are.
    if (images != null) {
      for (int i = 0; i < images.size(); i++) {
        NativeAdImageStub image = (NativeAdImageStub) images.get(i);
        this.items.add(image);
        // Every image goes into both lists, so they keep the same length and order.
        this.entries.add(image);
      }
    }
    // Each null override falls back separately: fill becomes gray (204, 204, 204), stroke becomes
    // PRIMARY_COLOR, and size becomes 12.
    this.fillColor = fillColor != null ? fillColor : GRAY_COLOR;
    this.strokeColor = strokeColor != null ? strokeColor : DEFAULT_COLOR;
    this.size = size != null ? size : 12;
    this.index = index;
    this.position = position;
  }

  /** @return label of this item */
  @Override
  public final String getText() {
    return this.label;
  }

  /** @return image entries of this item */
  @Override
  public final List<NativeAdImage> getEntries() {
    // Returns the internal list itself. Changes made through it are not mirrored in items.
    return this.entries;
  }
}
