/*
 * Answers every lookup as an empty timeline. Lookups by position throw IndexOutOfBoundsException
 * for any index, indexOf matches nothing, and the first and last index both report 0.
 */
package app.ads2;

/** The timeline without windows and periods (ProcessorBase.DEFAULT): it has nothing to look up. */
public final class EmptyTimeline extends ProcessorBase {
    @Override
    public MutableRecord setTrack(int index, MutableRecord holder, boolean requirePeriod) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TimestampHolder setTrackLayerAt(int index, TimestampHolder holder, boolean prepareWindow, long defaultPositionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int indexOf(Object uid) {
        // Returns -1 for any uid, null included, because there is nothing to match.
        return -1;
    }

    @Override
    public int getLastIndex() {
        return 0;
    }

    @Override
    public int getFirstIndex() {
        return 0;
    }
}
