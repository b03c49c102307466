package app.editor.callback;

import java.util.ArrayList;

public class ConnectionDefaults {
	public static boolean enabled = true;
	public static int bufferSize;
	public static int pingInterval;
	public static int pingTimeout;
	public static int retryLimit = 9;

	static {
		new ArrayList<>();
		// Set here, while pingInterval and pingTimeout keep their default zero.
		bufferSize = 50000;
	}
}
