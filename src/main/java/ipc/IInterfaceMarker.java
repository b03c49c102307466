package ipc;

import android.os.IInterface;

/** Marker binder interface. */
public interface IInterfaceMarker extends IInterface {}
