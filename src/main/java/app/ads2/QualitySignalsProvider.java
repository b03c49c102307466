/*
 * Builds an asynchronous task that fills a Bundle with quality signals, the sequence number and
 * the session id. Signals come from running the collector on the request in configHolder and then
 * reading signalSource. When DISABLE_SIGNALS_FLAG is on, collection runs right away in provide;
 * otherwise it runs inside the submitted callback. In that case it goes through signalLock when
 * SYNC_SIGNALS_FLAG is on.
 */
package app.ads2;

import android.os.Bundle;

public final class QualitySignalsProvider implements AsyncProvider<Object> {
    public final String seqNum;
    public final String sessionId;
    public final SignalCollector2 signalCollector;
    public final SignalSource2 signalSource;
    public final ParamsHolder configHolder;
    /**
     * Static, so SYNC_SIGNALS_FLAG serializes collection across all instances, not just within
     * one.
     */
    public static final Object signalLock = new Object();

    public QualitySignalsProvider(String seqNum, String sessionId, SignalCollector2 signalCollector,
                                  SignalSource2 signalSource, ParamsHolder configHolder) {
        this.seqNum = seqNum;
        this.sessionId = sessionId;
        this.signalCollector = signalCollector;
        this.signalSource = signalSource;
        this.configHolder = configHolder;
    }

    @Override
    public final ListenableFuture<Object> provide() {
        Bundle bundle = new Bundle();
        Flag<Boolean> disableFlag = Flags.DISABLE_SIGNALS_FLAG;
        Registry importCache = Globals.instance.importCache;
        // A true flag makes collection run here, on the calling thread, before the task is
        // submitted.
        if (importCache.get(disableFlag)) {
            SignalCollector2 collector = this.signalCollector;
            AdRequestParcel request = this.configHolder.request;
            collector.collector.collect(request);
            bundle.putAll(this.signalSource.getSignals());
        }

        // The flag is read again when the callback runs instead of reusing the result from
        // provide.
        Callback2<Bundle> callback2 = output -> {
            Bundle signalsBundle = bundle;
            // signals already gathered above are used as they are
            if (!Globals.instance.importCache.get(Flags.DISABLE_SIGNALS_FLAG)) {
                if (Globals.instance.importCache.get(Flags.SYNC_SIGNALS_FLAG)) {
                    synchronized (signalLock) {
                        SignalCollector2 collector = signalCollector;
                        AdRequestParcel requestParcel = configHolder.request;
                        collector.collector.collect(requestParcel);
                        signalsBundle = signalSource.getSignals();
                    }
                } else {
                    SignalCollector2 collector = signalCollector;
                    AdRequestParcel requestParcel = configHolder.request;
                    collector.collector.collect(requestParcel);
                    signalsBundle = signalSource.getSignals();
                }
            }

            // The output holds the signals as a nested bundle under quality_signals, with seq_num
            // and session_id beside it.
            output.putBundle("quality_signals", signalsBundle);
            output.putString("seq_num", seqNum);
            output.putString("session_id", sessionId);
        };
        return AppServices.logger2.submit(callback2);
    }
}
