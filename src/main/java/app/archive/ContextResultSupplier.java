/*
 * Produces the local-testing directory on demand. create() gets a Context from the wrapped source
 * and passes it to LocalTestingConfig.getLocalTestingDir.
 */
package app.archive;

import android.content.Context;
import ipc.ObjectFactory;

public final class ContextResultSupplier implements ObjectFactory {
    public final ObjectFactory<Context> source;

    public ContextResultSupplier(ObjectFactory<Context> source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        // The cast throws ClassCastException if source is any ObjectFactory other than a
        // ContextSupplier.
        return LocalTestingConfig.getLocalTestingDir(((ContextSupplier) this.source).create());
    }
}
