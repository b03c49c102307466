/*
 * Combines several duration sources, treating Long.MIN_VALUE as a child having no duration.
 */
package app.ads2;

public final class CompositeTrackSet implements DurationSource {
  public final DurationSource[] children;

  public CompositeTrackSet(DurationSource[] children) {
    this.children = children;
  }

  @Override
  public final long getDuration() {
    // The smallest reported duration wins; for example, 5, MIN_VALUE and 3 give 3, while no
    // children, or none with a value, give MIN_VALUE.
    long durationUs = Long.MAX_VALUE;
    int periodCount = this.children.length;
    for (int i = 0; i < periodCount; i++) {
      long childDurationUs = children[i].getDuration();
      if (childDurationUs != Long.MIN_VALUE) {
        durationUs = Math.min(durationUs, childDurationUs);
      }
    }
    if (durationUs == Long.MAX_VALUE) {
      durationUs = Long.MIN_VALUE;
    }
    return durationUs;
  }

  @Override
  public final boolean contains(long limit) {
    boolean groupChanged;
    boolean changed = false;
    // Each round recomputes the minimum and calls contains on every child at that minimum. Rounds
    // repeat while any such call returns true, and the result is true if any round had a hit.
    do {
      long minDurationUs = Long.MAX_VALUE;
      for (DurationSource child : this.children) {
        long duration = child.getDuration();
        if (duration != Long.MIN_VALUE) {
          minDurationUs = Math.min(minDurationUs, duration);
        }
      }
      if (minDurationUs == Long.MAX_VALUE) {
        minDurationUs = Long.MIN_VALUE;
      }
      if (minDurationUs == Long.MIN_VALUE) {
        return changed;
      }
      groupChanged = false;
      for (DurationSource child2 : children) {
        if (child2.getDuration() == minDurationUs) {
          groupChanged |= child2.contains(limit);
        }
      }
      changed |= groupChanged;
    } while (groupChanged);
    return changed;
  }
}
