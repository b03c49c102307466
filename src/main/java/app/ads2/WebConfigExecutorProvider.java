package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

/**
 * Factory that pairs the EventHandler3 from webConfigProvider with the executor from
 * executorProvider through Strings.Helpers.createTask and casts the result to ExecutorBinding.
 * Both providers are read on each get call.
 */
public final class WebConfigExecutorProvider implements Factory {
  public final Provider3<EventHandler3> webConfigProvider;

  public final Provider3<Executor> executorProvider;

  public WebConfigExecutorProvider(Provider3<EventHandler3> webConfigProvider,
      Provider3<Executor> executorProvider) {
    this.webConfigProvider = webConfigProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return (ExecutorBinding) Strings.Helpers.createTask(webConfigProvider.get(), executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
