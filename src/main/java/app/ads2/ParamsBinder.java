/*
 * Signals.Readiness implementation that declares no fields or methods of its own.
 */
package app.ads2;

public final class ParamsBinder implements Signals.Readiness {
  public ParamsBinder(Signals.Readiness.ReadyState includingPolicies, String key, int flags) {}
}
