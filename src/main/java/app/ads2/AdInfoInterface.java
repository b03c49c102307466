/*
 * Declares a Binder-style interface (it extends IInterface) that exposes ad details through
 * getters for strings, floats, a double, flags, a list, a Bundle, an image, a choices proxy and
 * wrapped remote objects. It also has three bind methods and a cancel action. Only
 * getVideoController declares RemoteException.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdInfoInterface extends IInterface {
    void bindAll(RemoteObjectWrapper first, RemoteObjectWrapper second, RemoteObjectWrapper third);

    void bindFirst(RemoteObjectWrapper wrapper);

    void bindSecond(RemoteObjectWrapper wrapper);

    void cancelAction();

    String getCatchValue();

    String getConstValue();

    Bundle getExtras();

    String getFinalValue();

    AdChoicesInfoProxy getFloatHolder();

    RemoteObjectWrapper getImportValue();

    List getShortList();

    String getThrowValue();

    float getT();

    double getWhileValue();

    NativeAdImage getSwitchHolder();

    RemoteObjectWrapper getProtectedValue();

    float getP();

    boolean isInstanceValue();

    boolean isInterfaceValue();

    RemoteObjectWrapper getBooleanValue();

    VideoController getVideoController() throws android.os.RemoteException;

    float getX();

    String getPublicValue();

    String getReturnValue();
}
