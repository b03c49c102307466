/*
 * Builds an ad request future and runs it through a renderer stage to produce a typed result
 * future. startRequest passes the parcel future from messageSource to buildRequest, which picks
 * one source for the AdRequest. It then hands that to sendRequest, which maps it through
 * responseMapper and then resultSource. Both stages are ChainedFuture chains from channelFactory,
 * tagged SERVER_TRANSACTION and RENDERER. The flags that steer each choice are read from Globals
 * on every call.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Abstracts away receiving a response from playing a request and produces a Future.
 */
public final class RequestPipeline<T> {

    public final Transport transport;
    public final NormalizeFetcher sessionSource;
    public final ParamsHolder hostState;
    public final KeyExtractor channelFactory;
    public final ListenerDispatcher2 responseMapper;
    public final ResultSource<T> resultSource;
    public final CompositeListener uploader;
    public final PoolManager2 dispatcher;
    public final SignalsRequester messageSource;
    public final AdRequest clientInfo;
    public final Executor executor;
    public final ConfiguredSignalsProvider requestSender;
    public final EventBundleStore observer;

    public RequestPipeline(Transport transport, NormalizeFetcher sessionSource,
                    ParamsHolder hostState, KeyExtractor channelFactory, ListenerDispatcher2 responseMapper,
                    ResultSource<T> resultSource, CompositeListener uploader,
                    AdRequest clientInfo, PoolManager2 dispatcher, SignalsRequester messageSource,
                    Executor executor, ConfiguredSignalsProvider requestSender,
                    EventBundleStore observer) {
        this.transport = transport;
        this.sessionSource = sessionSource;
        this.hostState = hostState;
        this.channelFactory = channelFactory;
        this.responseMapper = responseMapper;
        this.resultSource = resultSource;
        this.uploader = uploader;
        this.clientInfo = clientInfo;
        this.dispatcher = dispatcher;
        this.messageSource = messageSource;
        this.executor = executor;
        this.requestSender = requestSender;
        this.observer = observer;
    }

    /**
     * Play the request and returns a future.
     */
    public ListenableFuture<T> startRequest() {
        return sendRequest(buildRequest(messageSource.buildRequest()));
    }

    /**
     * Builds an ad request.
     */
    public ListenableFuture<AdRequest> buildRequest(ListenableFuture<AdRequestInfoParcel> requestInfoFuture) {
        ChainedFuture wrappedFuture;
        // A preset clientInfo takes priority and is wrapped as an already completed future. In
        // that case requestInfoFuture is not read and no request is tracked.
        if (clientInfo != null) {
            wrappedFuture = channelFactory.newInstance(ResultData.SERVER_TRANSACTION).wrapFuture(AppServices.helper.immediateFuture(clientInfo));
        } else {
            AppRuntime.ServiceLocator.instance.requestTracker.onRequest();
            // With no stored server response, the parcel future goes to a server call. Otherwise
            // the normalized session response is used and requestInfoFuture is not read.
            if (hostState.params.serverResponse == null) {
                // With this flag on, the parcel is transformed through a ResponseTransformer on
                // the chain's own executor. That chain is returned directly instead of reaching
                // the build at the end.
                if (Globals.instance.importCache.get(Flags.signalsTransformEnabled).booleanValue()) {
                    ChainedFuture newChain = channelFactory.newChain(ResultData.SERVER_TRANSACTION, requestInfoFuture);
                    return newChain.transform(new ResponseTransformer(requestSender), ExecutorFactory.wrap(newChain.executor)).build();
                }
                // With the flag off, transport maps the parcel within the chain.
                wrappedFuture = channelFactory.newChain(ResultData.SERVER_TRANSACTION, requestInfoFuture).transformSync(transport);
            } else {
                wrappedFuture = channelFactory.newInstance(ResultData.SERVER_TRANSACTION).wrapFuture(sessionSource.fetchNormalized());
            }
        }
        return wrappedFuture.build();
    }

    /**
     * Runs the renderer stage on the built request, with a timeout unless the flag disables it.
     */
    public ListenableFuture<T> sendRequest(ListenableFuture<AdRequest> requestFuture) {
        ChainedFuture newChain;
        // Unless the flag disables it, the renderer chain gets a timeout of rendererTimeoutSeconds
        // seconds, read on every call. Both branches apply responseMapper before resultSource.
        if (!Globals.instance.importCache.get(Flags.rendererTimeoutDisabled).booleanValue()) {
            newChain = channelFactory.newChain(ResultData.RENDERER, requestFuture).transformSync(responseMapper).transformSync(resultSource).withTimeout(Globals.instance.importCache.get(Flags.rendererTimeoutSeconds).intValue(), TimeUnit.SECONDS);
        } else {
            newChain = channelFactory.newChain(ResultData.RENDERER, requestFuture).transformSync(responseMapper).transformSync(resultSource);
        }
        return newChain.build();
    }

    /**
     * Builds an ad request from an already available request parcel.
     */
    public ListenableFuture<AdRequest> buildRequest(AdRequestInfoParcel requestInfo) {
        // Wraps a ready parcel as a completed future, so it follows the same branches as the
        // future-taking overload.
        return buildRequest(AppServices.helper.immediateFuture(requestInfo));
    }

    /**
     * Attaches the listener to the request parcel and hands the parcel to the dispatcher.
     */
    public ListenableFuture dispatch(
            LoadListener loadListener,
            AdRequestInfoParcel requestInfo) {
        // The parcel is changed in place: its config field holds the listener before the
        // dispatcher receives it.
        requestInfo.config = loadListener;
        return dispatcher.addUrl(requestInfo);
    }
}
