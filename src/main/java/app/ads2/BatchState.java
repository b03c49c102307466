package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The sources of one merged load, as their handlers (BatchSourceHandler, one a source) fill it in:
 * each source's timeline must have as many groups as the first; once every source has reported,
 * the first source's timeline and payload go to the handler.
 */
public final class BatchState {
  public final Object[] keys;
  public final ArrayList<Object> pending;
  public final ResponseHandler handler;
  public final TimestampHolder scratchEntry = new TimestampHolder();
  public int groupCount = -1;
  public BatchError error;
  public ProcessorBase result;
  public Object payload;

  public BatchState(ResponseHandler handler, Object... keys) {
    this.handler = handler;
    this.keys = keys;
    this.pending = new ArrayList<>(Arrays.asList(keys));
  }
}
