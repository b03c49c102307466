/*
 * Factory that yields a set of listener-executor bindings. The set holds exactly one binding when
 * a JSON config is provided, and is empty otherwise.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import Services.Logger2;

public final class SingletonSetFactory implements Factory {
  public final Provider3<Listener> fooProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<JSONObject> jsonProvider;

  @Override
  public final Object get() {
    Set bindings;
    Listener foo = fooProvider.get();
    Executor executor = executorProvider.get();
    JSONObject json = jsonProvider.get();
    // A null JSON config means the feature is off, so an empty set is returned. Any non-null
    // object, even an empty one, yields the single binding.
    if (json == null) {
      bindings = Collections.emptySet();
    } else {
      // Collections.singleton returns an immutable one-element set.
      bindings = Collections.singleton(new ExecutorBinding<>(foo, executor));
    }
    Logger2.checkNotNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
    return (Set) bindings;
  }

  public SingletonSetFactory(Provider3<Listener> provider, Provider3<Executor> provider2, Provider3<JSONObject> provider3) {
    this.fooProvider = provider;
    this.executorProvider = provider2;
    this.jsonProvider = provider3;
  }

  /**
   * Static shortcut that has the same effect as calling the constructor.
   */
  public static SingletonSetFactory create(Provider3<Listener> provider, Provider3<Executor> provider2, Provider3<JSONObject> provider3) {
    return new SingletonSetFactory(provider, provider2, provider3);
  }
}
