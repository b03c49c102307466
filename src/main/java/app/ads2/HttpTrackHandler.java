/*
 * Handles an httpTrack message from an ad session. It reads a URL from the params map and, when
 * the session does not use event reporting, pings that URL at once on the opener's executor. When
 * the session does use event reporting, it records the URL as a timestamped event carrying the
 * request ID. A missing URL only logs a warning.
 */
package app.ads2;

import java.util.Map;

public final class HttpTrackHandler implements AttributeHandler {
   public final UrlOpener adLoader;
   public final ContextInfo2 gmsgHandler;

   public HttpTrackHandler(UrlOpener adLoader, ContextInfo2 gmsgHandler) {
      this.adLoader = adLoader;
      this.gmsgHandler = gmsgHandler;
   }

   @Override
   public final void handle(Object sender, Map params) {
      UrlOpener adLoader = this.adLoader;
      ContextInfo2 gmsgHandler = this.gmsgHandler;
      SessionSource source = (SessionSource) sender;
      String url = (String) params.get("");
      if (url == null) {
         AppServices.Utils.logWarning("URL missing from httpTrack GMSG.");
         return;
      }
      if (!source.getSession().usesEventReporting) {
         OpenUrlTask pingTask = new OpenUrlTask(adLoader, url);
         adLoader.executor.execute(pingTask);
         return;
      }
      long timestamp = ((AppServices.Clock) SdkCore.Services.instance.clock).currentTimeMillis();
      // The cast requires the sender to be an AdViewHost as well as a SessionSource, or a
      // ClassCastException is thrown.
      String requestId = ((AdViewHost) source).getRequestId();
      EventRecord eventRecord = new EventRecord(timestamp, requestId, url, 2);
      gmsgHandler.record(eventRecord);
   }
}
