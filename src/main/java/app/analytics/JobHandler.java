/*
 * Callbacks a job or intent-driven service hands off: job finished, intent received, stop check.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {

	public abstract void onJobFinished(final JobParameters jobParameters, final boolean newJobNeeded);

	public abstract void onServiceIntent(Intent intent);

	public abstract boolean shouldStop(int startId);
}
