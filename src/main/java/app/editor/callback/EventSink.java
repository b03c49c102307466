package app.editor.callback;

import model.ImageItem;

public interface EventSink {
	/**
	 * Receives the image tapped.
	 */
	void onEvent(ImageItem snapshot);

	void onCropRequested(String path);
}
