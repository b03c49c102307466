/*
 * Future callback that records the outcome of an ad load in a shared AdLoadQueue. Each handler
 * locks on that queue, so the queue's status and its response list change together.
 */
package app.ads2;

public final class FutureCallbackHandler implements Callback10 {
  public final AdLoadQueue state;

  public FutureCallbackHandler(AdLoadQueue state) {
    this.state = state;
  }

  @Override
  public final void onSuccess(Object result) {
    AdHolder2 adHolder2 = (AdHolder2)result;
    synchronized (state) {
      adHolder2.request = ((AdSource)state.adSource.holder.getConfig()).getAdapter();
      // Any status other than 2 releases the pending task's listeners along with the new holder.
      if (state.status != 2) {
        ListenerSet listeners = ((SignalRequestTask)state.pendingTask).listenerSet;
        ((ResponseReleaser)state.callback).release(listeners, adHolder2);
      }
      if (state.status == 1) {
        Object task = state.pendingTask;
        state.drainQueue(task);
      }
      // Every success leaves the status at 1, so the next success will also drain the queue.
      state.status = 1;
      state.responses.add(adHolder2);
    }
  }

  @Override
  public final void onFailure(Throwable thrown) {
    synchronized (state) {
      state.adSource.fail(thrown);
      state.responses.addException(thrown);
    }
  }
}
