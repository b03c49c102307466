/*
 * Wraps a property lookup for one config's app as a Callable. call first prepares storage on the
 * owner's controller, then passes the request's appId and the two stored strings to the database's
 * handleConditionalProperty and returns its result.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class ProcessCallable implements Callable {
    public final ParcelableConfig request;
    public final String first;
    public final String second;
    public final AppService owner;

    public ProcessCallable(AppService analytics, ParcelableConfig info, String first, String second) {
        this.owner = analytics;
        this.request = info;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        AppService.getController(this.owner).initStorage();
        return AppService.getController(this.owner).getDatabase().handleConditionalProperty(this.request.appId, this.first, this.second);
    }
}
