/*
 * Callback that writes a fixed list of ad type strings into a Bundle under the "ad_types" key.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesBundler implements Callback2 {

    public final ArrayList adTypes;

    @Override
    public final void accept(Object o) {
        String key = "ad_types";
        ArrayList bts = this.adTypes;
        ((Bundle) o).putStringArrayList(key, bts);
    }

    public AdTypesBundler(ArrayList adTypes) {
        this.adTypes = adTypes;
    }
}
