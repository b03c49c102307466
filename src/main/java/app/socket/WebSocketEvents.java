package app.socket;

public interface WebSocketEvents {
	/**
	 * Hears what the server sends for the locations listened to: a value set at a path, or
	 * (isMerge) a map of values for paths below it.
	 */
	public interface Listener {
		void onDataUpdate(app.worker.TaskKey path, Object data, boolean isMerge);
	}
}
