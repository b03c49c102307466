package app.ads2;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

/**
 * Callback interface; through IInterface, implementations supply asBinder.
 */
public interface FileDescriptorCallback extends IInterface {

  void onFileDescriptor(
      final ParcelFileDescriptor pfd);

  void onRequest(
      final ads.webview.ParcelableError errors);

}
