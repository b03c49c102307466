/*
 * Base stub for the binder interface named by the descriptor below, with a converter from a raw
 * binder to that interface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OmidStubBase extends ParcelStub implements OmidInterface {
	protected OmidStubBase() {
		super("com.google.android.gms.ads.omid.IOmid");
	}

	/**
	 * Null gives null; a local object in the same process is returned as it is; anything else is
	 * wrapped in a proxy.
	 */
	public static OmidInterface asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
		if (iInterface instanceof OmidInterface) {
			return (OmidInterface) iInterface;
		}
		return new OmidProxy(iBinder);
	}
}
