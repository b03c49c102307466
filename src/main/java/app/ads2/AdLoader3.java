/*
 * Ad request handler that builds a request component from the task's config, keeps it as the ad,
 * and starts a load chain through the component's pipeline. The chain attaches a
 * LoadFailureHandler for errors and a ResponseSetter that fills a shared AdHolder2. Both run on an
 * inline executor.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class AdLoader3<R extends AdSource<AdT>, AdT extends AdStateHolder> implements RequestHandler3 {

  public final Executor callbackExecutor = InlineExecutor.INSTANCE;
  /**
   * Stays null until execute has run, so getRequestComponent returns null before the first
   * execute.
   */
  public R ad;

  @Override
  public final ListenableFuture execute(TaskRequest taskRequest,
                                        RequestComponentFactory requestComponentFactory) {
    PipelineBuilderApi requestComponentBuilder
        = requestComponentFactory.createRequest(taskRequest.config);
    requestComponentBuilder.setFlags(new FlagHolder(true));
    this.ad = (R) requestComponentBuilder.build();
    RequestPipeline requestPipeline = this.ad.getAdapter();
    AdHolder2 adHolder = new AdHolder2();
    AdRequestInfoParcel adRequestInfoParcel = taskRequest.data;
    // With request data present, the pipeline builds from that parcel. Otherwise it builds a
    // default request from its message source.
    if (adRequestInfoParcel != null) {
      return ChainableTask.wrap(requestPipeline.buildRequest(adRequestInfoParcel))
              .onError(new LoadFailureHandler(this, adHolder, requestPipeline), this.callbackExecutor)
              .thenAccept(new ResponseSetter(adHolder), this.callbackExecutor);
    }
    // The error and success steps are the same as in the branch above; only the request source
    // differs.
    return ChainableTask.wrap(
        requestPipeline.buildDefaultRequest(requestPipeline.messageSource.getRequest()))
        .onError(
        new LoadFailureHandler(
            this,
            adHolder,
            requestPipeline),
        this.callbackExecutor)
        .thenAccept(
            new ResponseSetter(
                adHolder),
            this.callbackExecutor);
  }

  @Override
  public final Object getRequestComponent() {
    return this.ad;
  }

}
