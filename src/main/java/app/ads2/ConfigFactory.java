/*
 * Each get builds a new ContextInfo2 from the context and scheduler that the two providers return
 * at that moment; nothing is cached between calls.
 */
package app.ads2;

import android.content.Context;

public final class ConfigFactory implements Factory {
  public final Provider3<Context> contextProvider;

  public final Provider3<Scheduler> executorProvider;

  public ConfigFactory(Provider3<Context> contextProvider2, Provider3<Scheduler> executorProvider2) {
    this.contextProvider = contextProvider2;
    this.executorProvider = executorProvider2;
  }

  @Override
  public Object get() {
    Context context = this.contextProvider.get();
    Scheduler executor = this.executorProvider.get();
    return new ContextInfo2(context, executor);
  }
}
