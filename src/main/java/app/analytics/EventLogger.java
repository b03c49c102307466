/*
 * Records the latest event as a URI string and its time in the app component, and decides from
 * that time whether an upload interval has passed. logEvent writes lastEventPath and
 * lastEventTime, which hasLastUpload and isUploadDue read back.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import Services.Clock;

import java.util.Set;

public final class EventLogger extends Store {

	public final MeasurementManager context;

	public EventLogger(MeasurementManager context) {
		this.context = context;
	}

	public final void logEvent(String tag, Bundle bundle) {
		context.getConfig().onStart();

		if (context.isConsentGranted()) {
			return;
		}

		String path = null;

		if (bundle != null) {
			if (!bundle.isEmpty()) {
				// A null or empty tag becomes "auto", so the URI always has a path.
				if (tag == null || tag.isEmpty()) {
					tag = "auto";
				}

				Uri.Builder uri = new Uri.Builder();
				uri.path(tag);

				Set<String> keys = bundle.keySet();
				for (String key : keys) {
					// Each bundle key becomes a query parameter with its getString value; e.g. tag
					// "promo" with src set to "mail" gives "promo?src=mail".
					uri.appendQueryParameter(key, bundle.getString(key));
				}

				path = uri.build().toString();
			}
		}

		// The path stays null for a null or empty bundle, so nothing is stored then.
		if (!TextUtils.isEmpty(path)) {
			context.getAppComponent().lastEventPath.set(path);
			context.getAppComponent().lastEventTime.set(((Clock) context.clock).currentTimeMillis());
		}
	}

	public final boolean hasLastUpload() {
		return (context.getAppComponent().lastEventTime.get() > 0L);
	}

	public final boolean isUploadDue() {
		if (!hasLastUpload()) {
			return false;
		}
		// Due once more than UPLOAD_INTERVAL milliseconds have passed since the stored time; e.g.
		// stored 1000, now 5000, interval 3000 gives 4000 > 3000, so true.
		if (((Clock) context.clock).currentTimeMillis() - context
				.getAppComponent().lastEventTime.get()
				> context.appStore
				.getLong(null, Constants.UPLOAD_INTERVAL)) {
			return true;
		}
		return false;
	}

}
