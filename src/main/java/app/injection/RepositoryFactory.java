/*
 * Builds an AppConfig on demand from seven injected providers. The constructor only stores the
 * providers and reads none of them. Each call to get queries every provider again and passes the
 * results to a new AppConfig, so later calls see whatever the providers return at that time.
 */
package app.injection;

import android.content.Context;

import java.util.concurrent.Executor;

import source.SourceSpec;
import data.DataSpec;
import factory.Provider2;
import schema.SchemaSpec;
import store.StoreSpec;
import provider.InstanceProvider;

/** Creates a new {@link AppConfig} from the current values of its providers. */
public final class RepositoryFactory implements Provider2 {

    /**
     * These fields hold the providers themselves, not their values, which is why get can return
     * up-to-date values on every call.
     */
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<SourceSpec> sourceProvider;
    public final InstanceProvider<DataSpec> dataProvider;
    public final InstanceProvider<ClientHost> clientHostProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<SchemaSpec> schemaProvider;
    public final InstanceProvider<StoreSpec> storeProvider;

    /**
     * Providers are stored exactly as given. A null argument is accepted here and surfaces only
     * later, as a NullPointerException inside get.
     */
    public RepositoryFactory(
        InstanceProvider<Context> contextProvider,
        InstanceProvider<SourceSpec> sourceProvider,
        InstanceProvider<DataSpec> dataProvider,
        InstanceProvider<ClientHost> clientHostProvider,
        InstanceProvider<Executor> executorProvider,
        InstanceProvider<SchemaSpec> schemaProvider,
        InstanceProvider<StoreSpec> storeProvider) {
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
        this.dataProvider = dataProvider;
        this.clientHostProvider = clientHostProvider;
        this.executorProvider = executorProvider;
        this.schemaProvider = schemaProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so the providers are queried in the order
        // listed. If one throws, the remaining providers are not called and no AppConfig is built.
        return new AppConfig(
            contextProvider.get(),
            sourceProvider.get(),
            dataProvider.get(),
            clientHostProvider.get(),
            executorProvider.get(),
            schemaProvider.get(),
            storeProvider.get());
    }
}
