/*
 * Callback that copies its captured adapter-data Bundle into each Bundle passed to accept, under
 * the key "installed_adapter_data".
 */
package app.ads2;

import android.os.Bundle;

public final class InstalledAdapterBundleWriter implements Callback2 {
    public final Bundle installedAdapterData;

    public InstalledAdapterBundleWriter(Bundle bundle, AdapterInfoSource adapterInfoSource) {
        this.installedAdapterData = bundle;
    }

    @Override // app.ads2.Callback2
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        // An empty captured bundle adds no key at all, so readers never see an empty entry.
        if (this.installedAdapterData.isEmpty()) {
            return;
        }
        bundle.putBundle("installed_adapter_data", this.installedAdapterData);
    }
}
