/*
 * Binder callback interface that delivers either a ParcelFileDescriptor or a ParcelableError; both
 * calls may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface FileDescriptorCallback extends IInterface {

  void onFileDescriptor(
      final ParcelFileDescriptor pfd) throws RemoteException;

  void onRequest(
      final ads.webview.ParcelableError errors) throws RemoteException;

}
