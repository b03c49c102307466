/*
 * Base for a local asset module service binder, plus asInterface, which turns an IBinder into an
 * AssetModuleService by reusing the in-process object when present and wrapping a remote one in a
 * proxy.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Generic AIDL stub class corresponding to IAssetModuleService.aidl */
public abstract class AssetModuleServiceStub extends BinderStub implements AssetModuleService {

  private static final String DESCRIPTOR =
      "com.google.android.play.core.assetpacks.protocol.IAssetModuleService";

  protected AssetModuleServiceStub() {
    super(DESCRIPTOR);
  }

  public static AssetModuleService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // A local object is found only when the binder lives in this process and was attached under
    // the same descriptor; null input yields null above.
    IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
    if (iInterface instanceof AssetModuleService) {
      return (AssetModuleService) iInterface;
    } else {
      return new AssetModuleServiceProxy(binder);
    }
  }
}
