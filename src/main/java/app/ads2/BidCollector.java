/*
 * Gathers bidding signals from every adapter in parallel. The generator collects adapter bundles
 * for its ad unit through the configured filter, then submits one bid-generation task per adapter
 * key. Each task gets a timeout read from a flag and its own error handler. All per-adapter tasks
 * are merged into one async result, which SignalCollectorRunnable watches.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class BidCollector implements AsyncSignal {
   public final SignalsGenerator generator;

   public BidCollector(SignalsGenerator signalsGen) {
      this.generator = signalsGen;
   }

   @Override
   public final AsyncResult getSignal() {
      SignalsGenerator generator = this.generator;
      // The result maps an adapter key to its bundles; an empty map produces no tasks, and the
      // combined result then covers an empty list.
      Map<String, List<Bundle>> adapterBundles = generator.adapters.collect(generator.adUnitId, generator.config.adapterFilter);
      List signals = new ArrayList<>();

      for (Map.Entry<String, List<Bundle>> entry : adapterBundles.entrySet()) {
         String key = entry.getKey();
         List value = entry.getValue();
         Bundle extras = generator.config.contextInfo.extras;
         // Per-adapter extras come from a nested bundle keyed by the adapter key. When the context
         // has no extras, or no entry for that key, the bid is generated with a null bundle.
         Bundle bundle = extras != null ? extras.getBundle(key) : null;

         ChainableTask task = ChainableTask.wrap(Services.Logger2.submit(() -> generator.generateBid(key, value, bundle), generator.bus));
         // The timeout applies to each adapter on its own, using the generator's executor. Any
         // Throwable from that adapter, including one from the delay, is routed to a
         // SignalErrorHandler tagged with the same key.
         signals.add(task.delay(Globals.instance.importCache.get(Flags.SIGNAL_TIMEOUT_MS).longValue(), TimeUnit.MILLISECONDS, generator.executor)
               .onTypedErrorAccept(Throwable.class, new SignalErrorHandler(key), generator.bus));
      }

      // The listener receives the same list of per-adapter tasks and runs on the generator's bus
      // once the combined result is done.
      return Services.Logger2.combine(signals).addListener(new SignalCollectorRunnable(signals), generator.bus);
   }
}
