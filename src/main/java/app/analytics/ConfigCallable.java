/*
 * Wraps a three-string config lookup as a Callable so it can run on another thread. call first
 * prepares storage on the owner's controller, then returns the database's resolveConfig result for
 * the three stored strings.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final AppService owner;

    public ConfigCallable(AppService analytics, String first, String second, String third) {
        this.owner = analytics;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        AppService.getController(this.owner).initStorage();
        return AppService.getController(this.owner).getDatabase().resolveConfig(this.first, this.second, this.third);
    }
}
