/*
 * Cancels the binder's timeout future without interrupting it, marks the binder opened, logs at
 * debug level and resets the idle timer.
 */
package app.socket;

public class WebSocketOpenTask implements Runnable {
	public final ServiceBinder.Connection owner;

	public WebSocketOpenTask(ServiceBinder.Connection connection) {
		this.owner = connection;
	}

	@Override
	public void run() {
		owner.binder.timeoutFuture.cancel(false);
		owner.binder.opened = true;
		if (owner.binder.logger.isDebugEnabled()) {
			owner.binder.logger.debug("websocket opened", null);
		}
		owner.binder.resetIdleTimer();
	}
}
