/*
 * Holds one TimeoutScheduler2, fixed at construction in a public final field.
 */
package app.ads2;

/** Holds a TimeoutScheduler2 instance. */
public class DependencyHolder {

  public final TimeoutScheduler2 delegate;

  public DependencyHolder(TimeoutScheduler2 delegate) {
    this.delegate = delegate;
  }

}
