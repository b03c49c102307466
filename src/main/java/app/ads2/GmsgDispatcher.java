/*
 * Keeps handlers per GMSG name and passes each incoming GMSG, with its parameters, to every
 * handler registered under that name. Each handler runs as a separate task on a background pool,
 * so dispatch only queues work and never calls a handler directly. URLs and URIs enter through
 * handleGmsgUrl and handleGmsgUri, which accept only the expected scheme and host and take the URI
 * path as the GMSG name. Registration, removal and dispatch are synchronized on the dispatcher,
 * and the per-name lists are copy-on-write, so a dispatch loop can run while the lists change.
 */
package app.ads2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes GMSGs to the handlers registered for them, running each handler on a background
 * executor.
 */
public class GmsgDispatcher<ReferenceT> {
  public ReferenceT reference;

  /** Handlers registered per GMSG name. */
  public final Map<String, CopyOnWriteArrayList<AttributeHandler<? super ReferenceT>>> listeners = new
      HashMap<>();

  public final synchronized void dispatchGmsg(String gmsg, Map<String, String> params) {
    // Logs the GMSG name and each parameter on its own indented line, but only when verbose
    // logging is enabled.
    if (AppServices.Logger.isLoggable(2)) {
      String gmsg2 = String.valueOf(gmsg);
      Support.ParcelUtils.log(gmsg2.length() != 0 ? "Received GMSG: ".concat(gmsg2) : new String("Received GMSG: "));
      for (String key : params.keySet()) {
        String value = params.get(key);
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(value);
        StringBuilder line = new StringBuilder(keyText.length() + 4 + valueText.length());
        line.append("  ").append(key).append(": ").append(value);
        Support.ParcelUtils.log(line.toString());
      }
    }

    CopyOnWriteArrayList<AttributeHandler<? super ReferenceT>> handlers = listeners.get(gmsg);
    // With no handler registered, a task is queued for the GMSG only when the flag is on and a
    // config is present; otherwise it is dropped.
    if (handlers == null || handlers.isEmpty()) {
      // No handler registered for this GMSG.
      Flag<Boolean> flag = Flags.enableFlag;
      if (!Globals.instance.flagSource.read(flag).booleanValue() || AdsRegistry.Settings2.instance.preferences.getConfig() == null) {
        return;
      }
      ThreadPools.defaultPool.execute(new SubstringRunnable(gmsg));
      return;
    }

    // Each handler gets its own task, so a slow or failing handler does not hold up the others.
    for (AttributeHandler<? super ReferenceT> handler : handlers) {
      ThreadPools.backgroundPool.execute(new ReportTask(this, handler, params));
    }
  }

  /**
   * Takes the URI path as the GMSG name and the parsed query parameters as its arguments.
   */
  public final void dispatchFromUri(Uri uri) {
    String gmsg = uri.getPath();
    AdsInternal.SessionToken sessionToken = AdsRegistry.Settings2.instance.sessionToken;
    Map<String, String> params = AdsInternal.SessionToken.parseQuery(uri);
    dispatchGmsg(gmsg, params);
  }

  public final synchronized void clear() {
    listeners.clear();
  }

  /**
   * Does nothing when no list exists for the name; an emptied list stays in the map.
   */
  public final synchronized void removeListener(String gmsg, AttributeHandler<? super ReferenceT> listener) {
    CopyOnWriteArrayList<AttributeHandler<? super ReferenceT>> gmsgListeners = listeners.get(gmsg);
    if (gmsgListeners == null) {
      return;
    }
    gmsgListeners.remove(listener);
  }

  /**
   * Removes all listeners matching criteria.
   *
   * @param gmsg The GMSG.
   * @param matcher The matcher to determine which listeners to remove.
   */
  public final synchronized void removeListenersMatching(String gmsg, HandlerFilter<AttributeHandler<? super ReferenceT>> matcher) {
    CopyOnWriteArrayList<AttributeHandler<? super ReferenceT>> gmsgListeners = listeners.get(gmsg);
    if (gmsgListeners == null) {
      return;
    }
    // Matches are collected first and removed in one call, so the list is changed only once.
    List<AttributeHandler<? super ReferenceT>> removals = new ArrayList<>();
    for (AttributeHandler<? super ReferenceT> next : gmsgListeners) {
      if (matcher.matches(next)) {
        removals.add(next);
      }
    }
    gmsgListeners.removeAll(removals);
  }

  public final boolean handleGmsgUri(Uri uri) {
    // Returns false without dispatching unless both scheme and host match, compared without regard
    // to case.
    if (!"".equalsIgnoreCase(uri.getScheme()) || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
      return false;
    }
    dispatchFromUri(uri);
    return true;
  }

  /**
   * Creates the list the first time a name is registered; the same handler added twice is kept
   * twice and is dispatched twice.
   */
  public final synchronized void addListener(String gmsg, AttributeHandler<? super ReferenceT> listener) {
    CopyOnWriteArrayList<AttributeHandler<? super ReferenceT>> gmsgListeners = listeners.get(gmsg);
    if (gmsgListeners == null) {
      gmsgListeners = new CopyOnWriteArrayList<>();
      listeners.put(gmsg, gmsgListeners);
    }
    gmsgListeners.add(listener);
  }

  /**
   * A null URL, or one that handleGmsgUri rejects, returns false.
   */
  public final boolean handleGmsgUrl(String url) {
    if (url != null) {
      Uri parsedUri = Uri.parse(url);
      if (handleGmsgUri(parsedUri)) {
        return true;
      }
    }
    return false;
  }

}
