/*
 * Records one source's response in a shared BatchState. While no error is set, it calls
 * setTrackLayer with the owner's scratch entry for each of the source's entries, checks the group
 * count and removes its key from pending. Index 0 supplies the result and payload, which go to the
 * owner's handler once pending empties.
 */
package app.ads2;

/**
 * Handles the result for one source of a {@link BatchState}.
 */
public final class BatchSourceHandler implements ResponseHandler {

  public final BatchState owner;
  public final int index;

  public BatchSourceHandler(BatchState owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void handle(ProcessorBase source, Object payload) {
    if (owner.error == null) {
      int entryCount = source.getLastIndex();
      for (int i = 0; i < entryCount; i++) {
        source.setTrackLayer(i, owner.scratchEntry, false);
      }
      // All sources must report the same group count.
      BatchError error;
      // -1 means no source has reported yet. For example, if the first reports 4 and a later one
      // 5, BatchError(1) is set and every later call does nothing.
      if (owner.groupCount == -1) {
        owner.groupCount = source.getFirstIndex();
        error = null;
      } else if (source.getFirstIndex() != owner.groupCount) {
        error = new BatchError(1);
      } else {
        error = null;
      }
      owner.error = error;
    }
    if (owner.error == null) {
      owner.pending.remove(owner.keys[index]);
      if (index == 0) {
        owner.result = source;
        owner.payload = payload;
      }
      if (owner.pending.isEmpty()) {
        owner.handler.handle(owner.result, owner.payload);
      }
    }
  }
}
