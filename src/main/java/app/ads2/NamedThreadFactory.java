/*
 * ThreadFactory that gives every thread it creates the same name, fixed in the constructor.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, this.name);
    }
}
