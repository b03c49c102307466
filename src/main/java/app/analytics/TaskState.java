/*
 * Holds a required Services.Cache, which must be non-null at construction, and a mutable
 * lastModified that starts at 0.
 */
package app.analytics;

import ParcelUtil.ParcelWriter;

public final class TaskState {

    public final Services.Cache resolver;

    public long lastModified;

    public TaskState(Services.Cache resolver) {
        ParcelWriter.checkNotNull(resolver);
        this.resolver = resolver;
    }
}
