package app.ads2;

/** The sorter that orders bounds with a {@link SweepComparator} (top, then left, then area). */
public interface BoundsSorter {
}
