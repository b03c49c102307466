/*
 * Mutable session fields: token, paused and active flags, start time and layout config.
 */
package app.ads2;

/**
 * All fields start false, 0 or null, and the token starts null.
 */
public final class SessionState {
	public String	token;
	public boolean	paused = false;
	public boolean	active = false;
	public long	startTime = 0L;
	public ViewLayout	config = null;
}
