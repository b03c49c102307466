/*
 * Keeps one ReportEntry per event id, both in a list in insertion order and in a map keyed by id.
 * addEvent creates the entry and copies the event's JSON parameters as strings. updateEvent later
 * fills in the entry's timestamp and details. An update only works after the add for the same id.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBundleStore {
  public final Map<String, ReportEntry> bundlesByKey =
      Collections.synchronizedMap(new HashMap<String, ReportEntry>());
  public final List<ReportEntry> bundles = Collections.synchronizedList(new ArrayList<>());
  public Analytics pendingEvent = null;

  public void addEvent(Analytics event) {
    String key = event.id;
    // A duplicate id is ignored, so the first added event's name and parameters win.
    if (bundlesByKey.containsKey(key)) {
      return;
    }
    Bundle eventData = new Bundle();
    JSONObject params = event.params;
    for (Iterator<String> iter = params.keys(); iter.hasNext(); ) {
      String keyName = iter.next();
      try {
        String value = params.getString(keyName);
        eventData.putString(keyName, value);
      } catch (JSONException e) {
        // Values that cannot be read as strings are skipped.
      }
    }
    // The timestamp starts at 0 and the details at null until updateEvent fills them.
    ReportEntry bundle = new ReportEntry(event.name, 0L, null, eventData);
    bundles.add(bundle);
    bundlesByKey.put(key, bundle);
  }

  public void updateEvent(Analytics event, long timestamp, AppEventData userInteractionInfo) {
    String key = event.id;
    // An unknown id is ignored, so updating before adding changes nothing.
    if (!bundlesByKey.containsKey(key)) {
      return;
    }

    // Only the first event ever updated is kept here. Later updates do not replace it.
    if (pendingEvent == null) {
      pendingEvent = event;
    }

    ReportEntry bundle = bundlesByKey.get(key);
    bundle.timestamp = timestamp;
    bundle.details = userInteractionInfo;
  }
}
