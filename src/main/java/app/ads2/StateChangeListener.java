/*
 * Reacts to a mute change by re-attaching the owner's holder listener to the ad's web view, when
 * both exist, and then passing the request state's current value back through its set method.
 */
package app.ads2;

public final class StateChangeListener implements VolumeListener {

  public final Logger4 owner;
  public final AdWebView stateHandler;
  public final WrappedValue requestState;

  public StateChangeListener(Logger4 owner,
      AdWebView stateHandler, WrappedValue requestState) {
    this.owner = owner;
    this.stateHandler = stateHandler;
    this.requestState = requestState;
  }

  @Override
  public final void setMuted(boolean muted) {
    final Logger4 owner = this.owner;
    final AdWebView stateHandler = this.stateHandler;
    final WrappedValue requestState = this.requestState;
    // Re-attaching is skipped when there is no listener or the web view is absent, but the state
    // is written back either way.
    if (owner.holder.listener != null) {
      if (stateHandler.getWebView() != null) {
        stateHandler.getWebView().setListener(owner.holder.listener);
      }
    }
    requestState.set(requestState.value);
  }
}
