/*
 * Callback that writes the experiment id list into a JSON object under the eid key as one
 * comma-separated string.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsWriter implements Callback2 {
    public List<String> experimentIds;

    public ExperimentIdsWriter(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @Override
    public final void accept(Object jsonBuilder) {
        // The argument must be a JSONObject, or the cast fails. Example: ids a and b are stored as
        // "a,b". A JSONException is logged rather than rethrown.
        JSONObject builder = (JSONObject) jsonBuilder;
        try {
            String commaSeparatedIds = TextUtils.join(",", this.experimentIds);
            builder.put("eid", commaSeparatedIds);
        } catch (JSONException e) {
            Diagnostics.ParcelUtils.logError("Failed putting experiment ids.");
        }
    }
}
