/*
 * Runnable that, when run, emits the stored map as the onGcacheInfoEvent event through the stored
 * emitter.
 */
package app.ads2;

import java.util.Map;

public final class GcacheInfoRunnable implements Runnable {
  public final AdViewHost emitter;

  public final Map info;

  public GcacheInfoRunnable(AdViewHost emitter, Map gcacheInfo) {
    this.emitter = emitter;
    this.info = gcacheInfo;
  }

  @Override
  public final void run() {
    this.emitter.emit("onGcacheInfoEvent", this.info);
  }
}
