/*
 * Extends the base session accessors with a result factory and an ItemViewState getter.
 */
package app.ads2;

public abstract class SessionComponents extends BaseSessionComponents {
  public abstract ResultFactory getResultFactory();

  public abstract ItemViewState getServiceHolder();
}
