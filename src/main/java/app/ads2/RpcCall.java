/*
 * A single-method contract that maps a request to a ListenableFuture of its response; invoke may
 * throw any of the listed checked exceptions.
 */
package app.ads2;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public interface RpcCall<I, O> {
  ListenableFuture<O> invoke(I request) throws RemoteException, IOException, AdException, BareException, WrappedException, AdException3, JSONException;
}
