/*
 * Passes each saved-state entry of a request to the handler registered under its name. Unknown
 * names are skipped and repeated names call their handler again. The same request is then returned
 * as an already completed future.
 */
package app.ads2;

import java.util.Map;


public final class ListenerDispatcher2 implements RpcCall {
  public Map<String, MapHandler> listeners;
  
  public ListenerDispatcher2(Map<String, MapHandler> listeners) {
    this.listeners = listeners;
  }
  
  @Override
  public ListenableFuture invoke(Object input) {
    AdRequest adRequest = (AdRequest)input;
    for (TaggedParams tagged : adRequest.extras.savedState) {
      if (listeners.containsKey(tagged.name)) {
        listeners.get(tagged.name).handle(tagged.parameters);
      }
    }
    return AppServices.Logger2.immediateFuture(adRequest);
  }
}
