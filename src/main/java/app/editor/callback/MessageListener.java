package app.editor.callback;

import app.model.ByteString;

public interface MessageListener {
	/**
	 * Receives each message as a ByteString.
	 */
	void onMessage(ByteString message);
}
