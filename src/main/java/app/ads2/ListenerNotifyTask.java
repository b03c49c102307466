/*
 * Runnable that tells the player view's event listener it has resumed.
 */
package app.ads2;

public final class ListenerNotifyTask implements Runnable {
  public final AdMediaPlayerView owner;

  @Override
  public final void run() {
    // The listener is looked up twice. If it is null, nothing happens.
    if (AdMediaPlayerView.getEventListener(this.owner) != null) {
      AdMediaPlayerView.getEventListener(this.owner).onResume();
    }
  }

  public ListenerNotifyTask(AdMediaPlayerView adMediaPlayerView) {
    this.owner = adMediaPlayerView;
  }
}
