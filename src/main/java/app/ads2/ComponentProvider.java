/*
 * Factory that builds a new PayloadComponent on each get call from six injected providers. get
 * queries every provider again on each call, in the order context, executor, config marker, io,
 * environment and the PayloadContext map, and passes the results straight to the PayloadComponent
 * constructor. create is a static shortcut for the constructor and keeps no state beyond the six
 * provider fields. Whether the components share their arguments depends on what each provider
 * returns.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ComponentProvider implements Factory {
    public final Provider3<Context> contextProvider;

    public final Provider3<Executor> executorProvider;

    public final Provider3<ConfigMarker> configMarkerProvider;

    public final Provider3<io> ioProvider;

    public final Provider3<RequestEnvironment> environmentProvider;

    public final Provider3<HashMap<String, PayloadContext>> mapProvider;

    public ComponentProvider(Provider3<Context> contextProvider,
                             Provider3<Executor> executorProvider,
                             Provider3<ConfigMarker> configMarkerProvider,
                             Provider3<io> ioProvider, Provider3<RequestEnvironment> environmentProvider,
                             Provider3<HashMap<String, PayloadContext>> mapProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configMarkerProvider = configMarkerProvider;
        this.ioProvider = ioProvider;
        this.environmentProvider = environmentProvider;
        this.mapProvider = mapProvider;
    }

    public static ComponentProvider create(Provider3<Context> contextProvider,
                                       Provider3<Executor> executorProvider,
                                       Provider3<ConfigMarker> configMarkerProvider,
                                       Provider3<io> ioProvider,
                                       Provider3<RequestEnvironment> environmentProvider,
                                       Provider3<HashMap<String, PayloadContext>> mapProvider) {
        return new ComponentProvider(contextProvider, executorProvider, configMarkerProvider, ioProvider,
                                     environmentProvider, mapProvider);
    }

    @Override
    public final Object get() {
        return new PayloadComponent(this.contextProvider.get(),
                      this.executorProvider.get(), this.configMarkerProvider.get(), this.ioProvider.get(),
                      this.environmentProvider.get(), this.mapProvider.get());
    }
}
