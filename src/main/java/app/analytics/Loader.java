/*
 * Registered as activity lifecycle callbacks, this class reads the data URI of each created
 * activity and hands it to a UriLoadTask on the measurement executor. load turns such a link into
 * a _cmp event and an _ldl user property. Resumes and pauses send their elapsedRealtime timestamps
 * as tasks to the session component's executor. The other callbacks do nothing.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The measurement client's activity callbacks: an activity opened by a link reports its campaign
 * (the link's utm_ and gclid parameters, as a _cmp event, and the link as _ldl); resumes and pauses
 * go to the session component.
 */
public class Loader implements Application.ActivityLifecycleCallbacks {
    public final AppMeasurementImpl measurement;

    public Loader(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        Uri uri = intent == null ? null : intent.getData();
        // Opaque URIs such as mailto: are skipped, since getQueryParameter throws for them.
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        String referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        // A null savedInstanceState marks a fresh creation rather than a re-creation, and is
        // passed on as newLaunch.
        measurement.getTaskExecutor().execute(new UriLoadTask(this, savedInstanceState == null, uri,
                intent.getStringExtra("_cis"), referrer));
    }

    /** Logs the campaign of a link that opened the app. */
    public static void load(Loader loader, boolean newLaunch, Uri uri, String source, String referrer) {
        AppMeasurementImpl measurement = loader.measurement;
        Bundle campaign = new Bundle();
        // Keys are stored without the utm_ prefix, so utm_source=news becomes source=news, while
        // gclid keeps its name.
        for (String name : new String[] {"utm_campaign", "utm_source", "utm_medium", "utm_term", "utm_content", "gclid"}) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                campaign.putString(name.replace("utm_", ""), value);
            }
        }
        // The query is parsed before this check, but a re-created activity logs nothing.
        if (!newLaunch) {
            return;
        }
        if (!campaign.isEmpty()) {
            // _cis records where the link came from, and defaults to intent when the intent had no
            // _cis extra.
            campaign.putString("_cis", source == null ? "intent" : source);
            measurement.logInternalEvent("auto", "_cmp", campaign);
        }
        // The whole link is stored as _ldl even when it has no campaign parameters; checkValue
        // allows 2048 characters for this property.
        measurement.setUserPropertyInternal("auto", "_ldl", uri.toString(), measurement.manager.clock.currentTimeMillis());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        SessionComponent session = measurement.manager.getActivityComponentOrThrow();
        session.getTaskExecutor().execute(new ActivityResumedTask(session, measurement.manager.clock.elapsedRealtime()));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        SessionComponent session = measurement.manager.getActivityComponentOrThrow();
        session.getTaskExecutor().execute(new ActivityPauseTask(session, measurement.manager.clock.elapsedRealtime()));
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
