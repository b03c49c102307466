package app.ads2;

import java.util.Set;

/** Dispatcher for events sent by {@link ListenableFuture.Tag}. */
public final class EventDispatcher7 extends ListenerSet<Logger5>
    implements DispatchListener<ListenableFuture.Tag> {
  /**
   * Initialize this EventDispatcher7.
   *
   * @param set The set of initial listeners that receive events from this
   *     EventDispatcher7.
   */
  public EventDispatcher7(Set<ExecutorBinding<Logger5>> set) {
    // Each dispatch method only wraps the future in a notifier object and passes it to enqueue().
    // None of them calls a listener directly.
    super(set);
  }

  /**
   * Dispatches a start event to the listener.
   *
   * @param listener The listener to dispatch the start event to.
   */
  public final void dispatchStarted(
      ForwardingFuture<ListenableFuture.Tag, ?> listener) {
    // Get the listener to forward to.
    ForwardingFuture<ListenableFuture.Tag, ?> listenerToForwardTo = listener;

    // Create a new StartedNotifier with the listener to forward to.
    StartedNotifier startedNotifier =
        new StartedNotifier(listenerToForwardTo);

    // Enqueue the StartedNotifier.
    enqueue(startedNotifier);
  }

  /**
   * Dispatches an error to the listener.
   *
   * @param listener The listener to dispatch the error to.
   * @param throwable The error to dispatch.
   */
  public final void dispatchError(
      ForwardingFuture<ListenableFuture.Tag, ?> listener,
      Throwable throwable) {
    // Get the listener and throwable.
    ForwardingFuture<ListenableFuture.Tag, ?> listener2 = listener;
    // These copies change nothing. The throwable reaches ErrorNotifier unchanged, and a null is
    // not rejected here.
    Throwable throwable2 = throwable;

    // Create a new ErrorNotifier with the listener and throwable.
    ErrorNotifier errorNotifier = new ErrorNotifier(listener2, throwable2);

    // Enqueue the ErrorNotifier.
    enqueue(errorNotifier);
  }

  /**
   * Dispatches a cancellation event to the listener.
   *
   * @param listener The listener to dispatch the cancellation event to.
   */
  public final void dispatchCancelled(
      ForwardingFuture<ListenableFuture.Tag, ?> listener) {
    // Get the forwarding consumer to enqueue.
    ForwardingConsumer forwardingConsumer =
        new ForwardingConsumer(listener);

    // Enqueue the forwarding consumer.
    enqueue(forwardingConsumer);
  }

  /**
   * Dispatches a completion event to the listener.
   *
   * @param listener The listener to dispatch the completion event to.
   */
  public final void dispatchCompleted(
      ForwardingFuture<ListenableFuture.Tag, ?> listener) {
    // Get the listener and create a CompletedNotifier.
    ForwardingFuture<ListenableFuture.Tag, ?> listener2 = listener;
    // Completion, start and error each get their own notifier class. Cancellation alone is wrapped
    // in ForwardingConsumer instead.
    CompletedNotifier completedNotifier = new CompletedNotifier(listener2);

    // Enqueue the CompletedNotifier.
    enqueue(completedNotifier);
  }
}
