/*
 * Obtains offline utilities through an AdTask with two routes: runWithLoader asks a supplied
 * service to create an ad inspector, while loadRemoteUtils instantiates a creator class by name
 * from a module and asks it for offline utils. Both routes pass a binder-wrapped context, the same
 * adapter creator and the same fixed number.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

public final class OfflineUtilsLoader extends AdTask {
    public final AdapterCreatorInterface adapterCreator;
    public final Context context;

    @Override
    public final Object runWithLoader(AdServiceInterface3 service) {
        Context context = this.context;
        return service.createAdInspector(new Wrappers.BinderWrapper<>(context), this.adapterCreator, 203404000);
    }

    // Loads the creator from the dynamite module; any failure yields null.
    @Override
    public final Object loadRemoteUtils() {
        Context context = this.context;
        Wrappers.BinderWrapper binderWrapper = new Wrappers.BinderWrapper<>(context);
        try {
            return ((OfflineUtilsCreatorProxy) AppServices.Logger2.instantiate(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", OfflineUtilsCreatorStub::asInterface)).createOfflineUtils(binderWrapper, this.adapterCreator, 203404000);
        } catch (LoadException | RemoteException | NullPointerException e) {
            return null;
        }
    }

    public OfflineUtilsLoader(SettingsManager settingsManager, Context context, AdapterCreatorInterface adapterCreatorInterface) {
        super();
        this.context = context;
        this.adapterCreator = adapterCreatorInterface;
    }

    @Override
    public final Object getFallbackResult() {
        return null;
    }
}
