package ipc;

import android.os.IInterface;

/** Binder interface of the asset module service. */
public interface AssetModuleService extends IInterface {

}
