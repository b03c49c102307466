/*
 * Abstract indexed source with a shared empty default, whose advance method fills a period and a
 * window record and picks the next index from a repeat mode.
 */
package app.ads2;

public abstract class ProcessorBase{
  public static final ProcessorBase DEFAULT = new EmptyTimeline();
  public abstract MutableRecord setTrack(int index, MutableRecord holder, boolean requirePeriod);
  public abstract TimestampHolder setTrackLayerAt(int index, TimestampHolder holder, boolean prepareWindow, long defaultPositionUs);
  public final TimestampHolder setTrackLayer(int window, TimestampHolder holder, boolean prepareWindow)
  {
    return setTrackLayerAt(window, holder, false, 0L);
  }
  public abstract int indexOf(Object uid);
  public final int advance(int index, MutableRecord period, TimestampHolder window, int repeatMode)
  {
    setTrack(index, period, false);
    setTrackLayer(0, window, false);
    int nextIndex = 1;
    // Only index 0 consults the repeat mode. Mode 1 picks window 0. Modes 2 and 0 pick window 1
    // unless getLastIndex() is 1; then mode 2 picks 0 and mode 0 returns -1. Any other mode throws
    // IllegalStateException. For example, index 4 returns 5.
    if(index == 0) {
      switch(repeatMode) {
        case 1:
          nextIndex = 0;
          break;
        case 2:
          if(getLastIndex() - 1 != 0) {
            break;
          }
          nextIndex = 0;
          break;
        case 0:
          if(getLastIndex() - 1 == 0) {
            nextIndex = -1;
          }
          break;
        default:
          throw new IllegalStateException();
      }
      if(nextIndex == -1) {
        return -1;
      }
      setTrackLayer(nextIndex, window, false);
      return 0;
    }
    return index + 1;
  }
  public abstract int getLastIndex();
  public abstract int getFirstIndex();

  public final boolean isEnd()
  {
    return getLastIndex() == 0;
  }
}
