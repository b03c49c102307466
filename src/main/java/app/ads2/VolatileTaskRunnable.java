/*
 * Deferred step that, when run, binds the given ViewBinder into the owner's configProvider.
 */
package app.ads2;

public final class VolatileTaskRunnable implements ThrowingRunnable {
  public final RenderedAdFactory owner;
  public final ViewBinder state;

  public VolatileTaskRunnable(RenderedAdFactory owner, ViewBinder state) {
    this.owner = owner;
    this.state = state;
  }

  @Override
  public final void run() {
    RenderedAdFactory owner = this.owner;
    ViewBinder state = this.state;
    owner.configProvider.bind(state);
  }
}
