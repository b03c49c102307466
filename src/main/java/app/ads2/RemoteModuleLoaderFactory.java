/*
 * Builds a new RemoteModuleLoader on each get() call from a scheduler, an Android context and an
 * SdkVersion, each taken from its provider at call time rather than at construction.
 */
package app.ads2;

import android.content.Context;

public final class RemoteModuleLoaderFactory implements Factory {
   public final Provider3<Scheduler> executorProvider;
   public final Provider3<Context> contextProvider;
   public final Provider3<SdkVersion> utilsProvider;

   public RemoteModuleLoaderFactory(Provider3<Scheduler> executorProvider, Provider3<Context> contextProvider, Provider3<SdkVersion> utilsProvider) {
      this.executorProvider = executorProvider;
      this.contextProvider = contextProvider;
      this.utilsProvider = utilsProvider;
   }

   @Override
   public final Object get() {
      Scheduler executor = this.executorProvider.get();
      Context context = this.contextProvider.get();
      SdkVersion utils = this.utilsProvider.get();
      return new RemoteModuleLoader(
         executor,
         context,
         utils
      );
   }
}
