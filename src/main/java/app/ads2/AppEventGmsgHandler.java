/*
 * Hands each app event message from an ad's page to its sink as the event's name and info; a
 * message without a name is only logged as a warning.
 */
package app.ads2;

import java.util.Map;

public final class AppEventGmsgHandler implements AttributeHandler<Object> {
  public final AppEventSink listener;

  public AppEventGmsgHandler(AppEventSink appEventSink) {
    this.listener = appEventSink;
  }

  @Override
  public final void handle(Object obj, Map<String, String> map) {
    String str = map.get("name");
    if (str == null) {
      AppServices.Logger2.warn("App event with no name parameter.");
      return;
    }
    // Only the name is checked; info is optional and passed on unchecked.
    this.listener.onAppEvent(str, map.get("info"));
  }
}
