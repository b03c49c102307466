/*
 * Native ad type that only passes an optional network response to BaseProxy.
 */
package app.ads2;

public class DefaultNativeAd extends BaseProxy {

		public DefaultNativeAd(NetworkResponse networkResponse) {
			super(networkResponse);
		}

		public DefaultNativeAd() {}
}
