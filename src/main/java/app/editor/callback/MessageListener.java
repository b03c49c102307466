package app.editor.callback;

import model.FolderItem;

public interface MessageListener {
	/**
	 * Receives the folder chosen.
	 */
	void onMessage(FolderItem folder);
}
