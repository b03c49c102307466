/*
 * Turns a raw IBinder into the asset module service interface through
 * AssetModuleServiceStub.asInterface. DEFAULT and NULL_STUB are two shared instances that callers
 * use as an ipc.BinderConverter.
 */
package app.archive;

import android.os.IBinder;
import ipc.AssetModuleServiceStub;

public final class BinderConverter implements ipc.BinderConverter {

    public static final ipc.BinderConverter DEFAULT;
    public static final ipc.BinderConverter NULL_STUB;

    public final int kind;

    static {
        DEFAULT = new BinderConverter();
        NULL_STUB = new BinderConverter(null);
    }

    public BinderConverter() {
        this.kind = 0;
    }

    public BinderConverter(byte[] arrayOfByte) {
        this.kind = 1;
    }

    @Override
    public final Object convert(IBinder iBinder) {
        // DEFAULT has kind 0 and NULL_STUB has kind 1, and each kind passes the binder to
        // AssetModuleServiceStub.asInterface.
        switch (this.kind) {
            case 0:
                return AssetModuleServiceStub.asInterface(iBinder);
            default:
                return AssetModuleServiceStub.asInterface(iBinder);
        }
    }
}
