/*
 * Builds one of four storage or callback components from a single wrapped provider. The
 * constructor overload that is chosen fixes kind; its unused array parameter only tells the
 * overloads apart. create switches on kind to pick the type and returns a new object on each call.
 */
package app.archive;

import android.content.Context;

import ipc.ExecutorHolder;
import ipc.ObjectFactory;

public final class ProviderFactory implements ObjectFactory {
  public final int kind;
  public final ObjectFactory provider;

  public ProviderFactory(ObjectFactory<AssetPackStorage> provider) {
    this.kind = 0;
    this.provider = provider;
  }

  public ProviderFactory(ObjectFactory<AssetPackStorage> provider, short[] s) {
    this.kind = 3;
    this.provider = provider;
  }

  public ProviderFactory(ObjectFactory<DownloadServiceApi> provider, byte[] b) {
    this.kind = 1;
    this.provider = provider;
  }

  public ProviderFactory(ObjectFactory<Context> provider, char[] c) {
    this.kind = 2;
    this.provider = provider;
  }

  @Override
  public final Object create() {
    switch (this.kind) {
      case 0:
        return new StorageBinding((AssetPackStorage) provider.create());
      case 1:
        return new ApiCallback(ExecutorHolder.of(provider));
      case 2:
        // For kind 2 the provider must really be a ContextSupplier, or this cast throws
        // ClassCastException.
        return new ContextComponent(((ContextSupplier) provider).create());
      // Reached for kind 3, and for any kind outside 0 to 2.
      default:
        return new StorageComponent((AssetPackStorage) provider.create());
    }
  }
}
