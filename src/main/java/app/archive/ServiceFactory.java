/*
 * Assembles either a PackRuntime or an AssetPackStateStore from eight injected providers,
 * depending on which constructor was used. The two constructors store different provider types in
 * the same fields, so field names do not describe their contents. create reads the fields back in
 * the meaning that matches kind. Most values come from calling the providers inside create; the
 * download service and the executors are instead passed as ExecutorHolder.of wrappers.
 */
package app.archive;

import android.content.Context;

import ipc.ExecutorHolder;
import ipc.ObjectFactory;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ObjectFactory {
  public final ObjectFactory contextProvider;
  public final ObjectFactory executorProvider;
  public final ObjectFactory backgroundExecutorProvider;
  public final ObjectFactory sessionProvider;
  public final ObjectFactory listenerProvider;
  public final ObjectFactory serviceProvider;
  public final ObjectFactory dataProvider;
  public final ObjectFactory configProvider;
  /**
   * 0 builds a PackRuntime and 1 builds an AssetPackStateStore; the trailing byte[] argument of
   * the second constructor only selects that overload.
   */
  public final int kind;

  public ServiceFactory(ObjectFactory<PackManager> contextProvider, ObjectFactory<DownloadServiceApi> serviceProvider, ObjectFactory<ComponentSet> executorProvider, ObjectFactory<StorageComponent> backgroundExecutorProvider, ObjectFactory<StorageBinding> dataProvider, ObjectFactory<StorageHolder> configProvider, ObjectFactory<AssetPackManagerWrapper> sessionProvider, ObjectFactory<ComponentBundle> listenerProvider) {
    this.kind = 0;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.listenerProvider = listenerProvider;
  }

  public ServiceFactory(ObjectFactory<Context> contextProvider, ObjectFactory<PackManager> sessionProvider, ObjectFactory<PackRuntime> listenerProvider, ObjectFactory<DownloadServiceApi> serviceProvider, ObjectFactory<SpeedEstimator> dataProvider, ObjectFactory<IntentCanceller> configProvider, ObjectFactory<Executor> executorProvider, ObjectFactory<Executor> backgroundExecutorProvider, byte[] b) {
    this.kind = 1;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.listenerProvider = listenerProvider;
    this.serviceProvider = serviceProvider;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public final Object create() {
    // Any kind other than 0 builds the state store, and here contextProvider must be a
    // ContextSupplier or the cast fails.
    if (kind != 0) {
      return new AssetPackStateStore(((ContextSupplier) contextProvider).create(), (PackManager) sessionProvider.create(), (PackRuntime) listenerProvider.create(), ExecutorHolder.of(serviceProvider), (SpeedEstimator) dataProvider.create(), (IntentCanceller) configProvider.create(), ExecutorHolder.of(executorProvider), ExecutorHolder.of(backgroundExecutorProvider));
    }
    // For kind 0, contextProvider holds the PackManager and sessionProvider the
    // AssetPackManagerWrapper, so the slots are read by their constructor meaning, not their
    // names.
    return new PackRuntime((PackManager) contextProvider.create(), ExecutorHolder.of(serviceProvider), (ComponentSet) executorProvider.create(), (StorageComponent) backgroundExecutorProvider.create(), (StorageBinding) dataProvider.create(), (StorageHolder) configProvider.create(), (AssetPackManagerWrapper) sessionProvider.create(), (ComponentBundle) listenerProvider.create());
  }
}
