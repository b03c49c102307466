package app.editor.callback;

import app.model.ImageItem;

public interface EventSink {
	/**
	 * The snapshot arrives as an ImageItem.
	 */
	void onEvent(ImageItem snapshot);

	void onFailure(String reason);
}
