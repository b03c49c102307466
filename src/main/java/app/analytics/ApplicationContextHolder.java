/*
 * Holds the application-level Context obtained from a given Context, rejecting null both for the
 * argument and for its application context.
 */
package app.analytics;

import android.content.Context;

import ParcelUtil.ParcelWriter;

public final class ApplicationContextHolder {
    public final Context appContext;

    public ApplicationContextHolder(Context context) {
        ParcelWriter.checkNotNull(context);
        context = context.getApplicationContext();
        ParcelWriter.checkNotNull(context);
        this.appContext = context;
    }
}
