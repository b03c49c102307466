/*
 * Factory that builds a set of listener-executor bindings. The set holds one binding when the JSON
 * provider yields an object and is empty when it yields null.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ExecutorSetProvider implements Factory {
  public final Provider3<ConfigListener> arg0Provider;
  public final Provider3<Executor> arg1Provider;
  public final Provider3<JSONObject> arg2Provider;

  public ExecutorSetProvider(Provider3<ConfigListener> listenerProvider, Provider3<Executor> executorProvider, Provider3<JSONObject> provider3) {
    arg0Provider = listenerProvider;
    arg1Provider = executorProvider;
    arg2Provider = provider3;
  }

  /**
   * All three providers are queried on every call, even when the JSON turns out to be null. The
   * JSON is tested only for null, and its contents are not read.
   */
  @Override
  public final Object get() {

    ConfigListener listener = arg0Provider.get();
    Executor executor = arg1Provider.get();
    JSONObject obj2 = arg2Provider.get();
    Set result;
    if (obj2 == null) {
      result = Collections.emptySet();
    } else {
      // A new binding is created on each call, pairing the listener with the executor.
      result = Collections.singleton(new ExecutorBinding<>(listener, executor));
    }
    AppServices.Logger2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
