/*
 * Holds three flag collections, of which only stringFlags is read here. getFlagValues builds a
 * list of the non-empty cached values of the registered string flags in registration order. It
 * then appends the dynamite experiment id and the eleven ModuleFlags values, each passed through
 * AppServices.Logger.addIfNotNull.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlagRegistry {
    public final Collection<Flag<?>> allFlags = new ArrayList<>();
    public final Collection<Flag<String>> overrideFlags = new ArrayList<>();
    public final Collection<Flag<String>> stringFlags = new ArrayList<>();

    public final void addStringFlag(Flag<String> flag) {
        this.stringFlags.add(flag);
    }

    public final List<String> getFlagValues() {
        List<String> arrayList = new ArrayList<>();
        for (Flag<String> flag : this.stringFlags) {
            String str = Globals.instance.importCache.get(flag);
            // TextUtils.isEmpty drops both null and empty values from the flag cache.
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        // The fixed values are gathered separately and appended, so they always follow the
        // registered flag values.
        ArrayList<String> arrayList2 = new ArrayList<>();
        AppServices.Logger.addIfNotNull(arrayList2, ExperimentFlags.getString("gad:dynamite_module:experiment_id", ""));
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.first);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.second);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.third);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.fourth);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.fifth);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.sixth);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.seventh);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.eighth);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.ninth);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.tenth);
        AppServices.Logger.addIfNotNull(arrayList2, ModuleFlags.eleventh);
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}
