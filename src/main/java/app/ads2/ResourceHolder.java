/*
 * Holds the given Adapter; the RemoteCallSender argument is not stored.
 */
package app.ads2;

public final class ResourceHolder extends ResourceBase {

	public final Adapter jsEngine;

	public ResourceHolder(RemoteCallSender adLoader, Adapter jsEngine) {
		super();
		this.jsEngine = jsEngine;
	}
}
