/*
 * Holds one EventLogger, set at construction and never changed.
 */
package app.ads2;

public final class ResultHolder {
  public final EventLogger resultData;

  public ResultHolder(EventLogger data) {
    this.resultData = data;
  }
}
