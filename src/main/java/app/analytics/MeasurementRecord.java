package app.analytics;

import ParcelUtil.ParcelWriter;

/**
 * Immutable measurement entry; the "with" methods return modified copies.
 */
public final class MeasurementRecord {

  public final Boolean consent;
  public final long creationTime;
  public final Long extra;
  public final Long extraValue;
  public final long count;
  public final long lastUpdateTime;
  public final Long previousCount;
  public final long sessionStart;
  public final long timestamp;
  public final String name;
  public final String origin;

  // All given values are taken over; the session start begins at zero.
  public MeasurementRecord(String name, String origin, long creationTime, long lastUpdateTime, long timestamp,
                           long count, Long previousCount, Long extra, Long extraValue, Boolean consent) {
    this(name, origin, creationTime, lastUpdateTime, 0, timestamp, count, previousCount, extra, extraValue, consent);
  }

  /**
   * Name and origin must be non-null. Creation time, last update time, session start and count
   * must be non-negative. Timestamp and the boxed values are not checked, so a negative timestamp
   * is accepted.
   */
  public MeasurementRecord(String name, String origin, long creationTime, long lastUpdateTime, long sessionStart,
                           long timestamp, long count, Long previousCount, Long extra, Long extraValue, Boolean consent) {
    ParcelWriter.checkNotNull(name);
    ParcelWriter.checkNotNull(origin);
    ParcelWriter.checkArgument(creationTime >= 0);
    ParcelWriter.checkArgument(lastUpdateTime >= 0);
    ParcelWriter.checkArgument(sessionStart >= 0);
    ParcelWriter.checkArgument(count >= 0);
    this.name = name;
    this.origin = origin;
    this.creationTime = creationTime;
    this.lastUpdateTime = lastUpdateTime;
    this.sessionStart = sessionStart;
    this.timestamp = timestamp;
    this.count = count;
    this.previousCount = previousCount;
    this.extra = extra;
    this.extraValue = extraValue;
    this.consent = consent;
  }

  /**
   * Returns a copy with the given timestamp.
   */
  public MeasurementRecord withTimestamp(long timestamp) {
    return new MeasurementRecord(name, origin, creationTime, lastUpdateTime, sessionStart, timestamp,
            count, previousCount, extra, extraValue, consent);
  }

  /**
   * Returns a copy with the given count and previous count.
   */
  public MeasurementRecord withCount(long runningCountInSession, long prevCount) {
    // A negative running count fails the constructor check. The previous count is boxed, so it is
    // never null here.
    return new MeasurementRecord(name, origin, creationTime, lastUpdateTime, sessionStart, timestamp,
            runningCountInSession, prevCount, extra, extraValue, consent);
  }

  /**
   * Returns a copy with the given extra values and consent; a false consent is stored as null.
   */
  public MeasurementRecord withExtra(Long extra, Long extraValue, Boolean consent) {
    // A false consent becomes null while true and null pass through, so a stored consent is only
    // ever true or null.
    Boolean options = consent != null && !consent ? null : consent;
    return new MeasurementRecord(name, origin, creationTime, lastUpdateTime, sessionStart, timestamp, count,
            previousCount, extra, extraValue, options);
  }
}
