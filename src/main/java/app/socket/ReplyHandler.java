/*
 * Passes a reply to the listener of the Counter it was created with, but only while the client's
 * pending map still holds that Counter under the request id.
 */
package app.socket;

import app.text.Strings;

import java.util.Map;

public class ReplyHandler implements EventSinkImpl.Callback {
	public final EventSinkImpl.Counter callback;
	public final EventSinkImpl client;
	public final Long requestId;

	public ReplyHandler(EventSinkImpl client, Long requestId, EventSinkImpl.Counter counter) {
		this.client = client;
		this.requestId = requestId;
		this.callback = counter;
	}

	@Override
	public void onComplete(Map<String, Object> reply) {
		EventSinkImpl.Counter counter = client.pendingRequests.get(requestId);
		// This is a reference comparison, so a reply is dropped and only logged if the id was
		// removed or now maps to another Counter.
		if (counter == callback) {
			// The entry is removed before the listener runs.
			client.pendingRequests.remove(requestId);
			callback.listener.onComplete(reply);
			return;
		}
		if (client.logger.isDebugEnabled()) {
			client.logger.debug(Strings.appendObjectString(Strings.newBuilderFrom("Ignoring on complete for get "), requestId, " because it was removed already."), null);
		}
	}
}
