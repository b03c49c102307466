/*
 * Client-side proxy for the asset pack extraction callback binder; it only stores the remote
 * binder and the descriptor used as its interface token.
 */
package ipc;

import android.os.IBinder;

/** Generic proxy class corresponding to IAssetPackExtractionServiceCallback.aidl */
public final class AssetPackExtractionCallbackProxy extends ProxyBase
    implements AssetPackExtractionCallback {

  public AssetPackExtractionCallbackProxy(IBinder remoteBinder) {
    super(
        remoteBinder,
        "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
  }

}
