package app.socket;

public interface WebSocketEvents {
	/**
	 * Declares no methods.
	 */
	public interface Listener {}
}
