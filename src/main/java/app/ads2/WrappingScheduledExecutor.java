/*
 * Wraps a ScheduledExecutorService so that every scheduling method returns a
 * ScheduledListenableFuture, which pairs a listenable task with the delegate's own
 * ScheduledFuture. One-shot schedules wrap the work in a ListenableFutureTask, while periodic
 * schedules wrap it in a SafeRunnable.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WrappingScheduledExecutor extends ExecutorServiceWrapper implements Scheduler, ScheduledExecutorService,
      AsyncExecutor, ListeningExecutor, ListeningExecutorBase {

   /**
    * The same delegate also goes to the superclass; this field lets the scheduling methods call
    * the ScheduledExecutorService methods on it directly.
    */
   public final ScheduledExecutorService delegate2;

   public WrappingScheduledExecutor(ScheduledExecutorService delegate) {
      super(delegate);
      this.delegate2 = delegate;
   }

   @Override
   public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
      // A task built from a Runnable completes with a null result, because fromRunnable is given
      // null.
      ListenableFutureTask scheduledFuture = ListenableFutureTask.fromRunnable(command, null);
      ScheduledFuture sf = this.delegate2.schedule(scheduledFuture, delay, unit);
      return new ScheduledListenableFuture<>(scheduledFuture, sf);
   }

   @Override
   public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
      ListenableFutureTask scheduledFuture = ListenableFutureTask.fromCallable(callable);
      ScheduledFuture sf = this.delegate2.schedule(scheduledFuture, delay, unit);
      return new ScheduledListenableFuture<>(scheduledFuture, sf);
   }

   @Override
   public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      // The delegate reruns the SafeRunnable each period; under the JDK contract its
      // ScheduledFuture completes only when it is cancelled or when a run ends abruptly.
      SafeRunnable safeRunnable = new SafeRunnable(command);
      ScheduledFuture sf = this.delegate2.scheduleAtFixedRate(safeRunnable, initialDelay, period, unit);
      return new ScheduledListenableFuture<>(safeRunnable, sf);
   }

   @Override
   public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      SafeRunnable safeRunnable = new SafeRunnable(command);
      ScheduledFuture sf = this.delegate2.scheduleWithFixedDelay(safeRunnable, initialDelay, delay, unit);
      return new ScheduledListenableFuture<>(safeRunnable, sf);
   }
}
