/*
 * Log sink that sends debug messages to java.util.logging.
 */
package app.ads2;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JuliLogSink extends Logger3 {
	public Logger logger;

	public JuliLogSink(String name) {
		logger = Logger.getLogger(name);
	}

	/**
	 * Records at FINE with fixed source class and method names, so output appears only where the
	 * named logger allows FINE.
	 */
	@Override
	public void log(String message) {
		logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
	}
}
