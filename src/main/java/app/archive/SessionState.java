package app.archive;

public final class SessionState {
  public final int sessionId;
  public final int index;
  /**
   * The reference is final, but PackCancelTask changes state.status in place.
   */
  public final PackState state;

  public SessionState(int sessionId, int index, PackState state) {
    this.sessionId = sessionId;
    this.index = index;
    this.state = state;
  }
}
