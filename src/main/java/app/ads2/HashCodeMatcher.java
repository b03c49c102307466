/*
 * Holds the expected hash code, config, executor and a pending callback, plus two handlers built
 * around this matcher.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

/** Checks the "hashCode" parameter of a message against the expected hash code. */
public final class HashCodeMatcher {
  public final String expectedHashCode;
  public final LazyFetcher config;
  public final Executor executor;
  public PendingCallback pendingCallback;

  public HashCodeMatcher(String expectedHashCode, LazyFetcher config, Executor executor) {
    this.expectedHashCode = expectedHashCode;
    this.config = config;
    this.executor = executor;
  }

  /**
   * Null params, or a missing or empty hashCode, give false; otherwise exact case-sensitive
   * equality applies.
   */
  public final boolean matchesHashCode(Map<String, String> params) {
    if (params == null) {
      return false;
    }
    final String hashCode = params.get("hashCode");
    return !TextUtils.isEmpty(hashCode) && hashCode.equals(expectedHashCode);
  }

  /**
   * Both handlers get this during field initialization, before the constructor body assigns the
   * other fields.
   */
  public final AttributeHandler<Object> gmsCallback = new GmsEventHandler(this);

  public final AttributeHandler<Object> webCallback = new EventHandler(this);

}
