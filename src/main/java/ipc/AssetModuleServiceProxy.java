/*
 * Client-side binder proxy for the asset module service; it only passes the remote binder and its
 * descriptor to ProxyBase.
 */
package ipc;

import android.os.IBinder;

/** Generic proxy class corresponding to IAssetModuleService.aidl */
public final class AssetModuleServiceProxy extends ProxyBase implements AssetModuleService {

  public AssetModuleServiceProxy(IBinder remoteBinder) {
    super(remoteBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }
}
