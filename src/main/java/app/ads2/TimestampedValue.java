package app.ads2;

/** A class that holds a descriptor, attempt, and timestamp. */
public final class TimestampedValue {
    
  public final ProcessorBase descriptor;
  
  public final int attempt;
  
  /**
   * Milliseconds as supplied by the caller. No clock is read here.
   */
  public final long timestampMillis;
    
  public TimestampedValue(ProcessorBase descriptor, int attempt, long timestamp) {
    this.descriptor = descriptor;
    this.attempt = attempt;
    this.timestampMillis = timestamp;
  }
}
