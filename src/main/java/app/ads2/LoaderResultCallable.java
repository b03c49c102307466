/*
 * Callable that reads the loader provider's params for its context and packs them into a
 * LoaderResult, which call returns.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class LoaderResultCallable
  implements Callable
{
  public final LoaderProvider loaderProvider;
  
  public LoaderResultCallable(LoaderProvider paramLoaderProvider)
  {
    loaderProvider = paramLoaderProvider;
  }
  
  @Override
  public final Object call()
  {
    LoaderProvider localLoaderProvider = loaderProvider;
    Object localObject2;
    Object localObject1;
    Object localObject3;
    // Invalid params short-circuit to a result whose five fields are all null, and nothing else is
    // read.
    if (!localLoaderProvider.loaderParams.isValid(localLoaderProvider.context))
    {
      localObject1 = new LoaderResult(null, null, null, null, null);
    }
    else
    {
      // Name, status, message and detail are each read once, in that order; a null becomes an
      // empty string, so on this path the four strings are never null.
      localObject1 = localLoaderProvider.loaderParams.getName(localLoaderProvider.context);
      Object localObject4 = localObject1;
      if (localObject1 == null) {
        localObject4 = "";
      }
      localObject1 = localLoaderProvider.loaderParams.getStatus(localLoaderProvider.context);
      localObject2 = localObject1;
      if (localObject1 == null) {
        localObject2 = "";
      }
      localObject1 = localLoaderProvider.loaderParams.getMessage(localLoaderProvider.context);
      localObject3 = localObject1;
      if (localObject1 == null) {
        localObject3 = "";
      }
      localObject1 = localLoaderProvider.loaderParams.getDetail(localLoaderProvider.context);
      Object localObject5 = localObject1;
      if (localObject1 == null) {
        localObject5 = "";
      }
      // Only a status of exactly TIME_OUT fetches the timeout flag's value from the global import
      // cache; any other status, including an empty one, leaves the Long null.
      if ("TIME_OUT".equals(localObject2))
      {
        localObject1 = Flags.timeout;
        localObject1 = Globals.instance.importCache.getValue((Flag)localObject1);
      }
      else
      {
        localObject1 = null;
      }
      localObject1 = new LoaderResult((String)localObject4, (String)localObject2, (String)localObject3, (String)localObject5, (Long)localObject1);
    }
    return localObject1;
  }
}
