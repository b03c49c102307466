/*
 * Declares five abstract getters that return an Android Context, a Cache, a ThreadUtils, a Logger
 * and a TaskScheduler.
 */
package app.analytics;

import android.content.Context;

import Services.Cache;

public interface AppComponents {

    public abstract Context getContext();

    public abstract Cache getClock();

    public abstract ThreadUtils getStorage();

    public abstract Logger getLogger();

    public abstract TaskScheduler getConfig();

}
