package ipc;

import android.os.IInterface;

/** Binder callback interface of the asset pack extraction service. */
public interface AssetPackExtractionCallback extends IInterface {

}
