/*
 * Sends a request to a remote asset cache service as a one-way binder call. It returns a future
 * that the service completes later through a callback holder passed in the same parcel.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallSender implements RpcCall {
	public final StringMapParcel request;

	@Override
	public final ListenableFuture invoke(Object proxy) throws RemoteException {
		Adapter future = new Adapter();
		StringMapParcel req = this.request;
		ResourceHolder holder = new ResourceHolder(this, future);
		HttpAssetsCacheServiceProxy proxy2 = (HttpAssetsCacheServiceProxy)proxy;
		Parcel parcel = proxy2.obtainParcel();
		ParcelUtil.writeParcelable(parcel, req);
		ParcelUtil.writeObject(parcel, holder);
		try {
			// Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and the result arrives
			// only through the holder.
			proxy2.binder.transact(2, parcel, null, 1);
		}
		finally {
			// Recycling in finally returns the parcel even when transact throws.
			parcel.recycle();
		}
		return future;
	}

	public RemoteCallSender(RemoteAssetFetcher fetcher, StringMapParcel request)
	{
		this.request = request;
	}
}
