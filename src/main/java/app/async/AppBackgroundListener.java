/*
 * Pauses the analytics event sink when the app goes to the background and resumes it when the app
 * returns, using the same app_in_background reason for both calls.
 */
package app.async;

import app.socket.EventSinkImpl;
import app.socket.WebSocketEvents;

import app.worker.ChunkDescriptorCall;
import appcore.AppInitializer.AppStateListener;

public class AppBackgroundListener
  implements AppStateListener {
  public final WebSocketEvents analytics;

  /**
   * The chunk descriptor argument is accepted but not stored.
   */
  public AppBackgroundListener(ChunkDescriptorCall chunkDescriptor, WebSocketEvents analytics) {
    this.analytics = analytics;
  }

  public void onBackgroundChanged(boolean inBackground) {
    if (inBackground) {
      ((EventSinkImpl) this.analytics).pause("app_in_background");
    } else {
      ((EventSinkImpl) this.analytics).resume("app_in_background");
    }
  }
}
