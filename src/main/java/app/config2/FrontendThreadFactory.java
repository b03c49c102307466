/*
 * Creates threads through the platform's default factory and then gives each one the same fixed
 * name, so all threads from this factory share that name.
 */
package app.config2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FrontendThreadFactory implements ThreadFactory {
    public ThreadFactory delegate;

    /**
     * The host argument is unused.
     */
    public FrontendThreadFactory(CallbackHost callbackHost) {
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
