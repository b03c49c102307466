package app.ads2;

import java.io.IOException;

/** A merge of sources that can't be made; reason 1: their timelines have different group counts. */
public final class BatchError extends IOException {
  public final int reason;

  public BatchError(int reason) {
    this.reason = reason;
  }
}
