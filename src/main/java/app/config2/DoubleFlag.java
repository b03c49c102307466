/*
 * Defines a flag whose raw stored value parse turns into a Double. Double values pass through,
 * Float values are widened, and strings are parsed as decimal text. Any other type, or a string
 * that fails to parse, logs an error naming the flag and the raw value and yields null.
 */
package app.config2;

import android.util.Log;

public final class DoubleFlag extends FlagBase {
    public DoubleFlag(FlagConfig flagConfig, String str, Double d, boolean z) {
        super(flagConfig, str, d, true, null);
    }

    @Override
    public final Object parse(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Float) {
            return Double.valueOf(((Float) obj).doubleValue());
        }
        if (obj instanceof String) {
            try {
                return Double.valueOf(Double.parseDouble((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String flagName = super.flagName();
        String valueOf = String.valueOf(obj);
        // The computed capacity is only a presize hint, and the builder grows if the message turns
        // out longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + StringUtils.Helpers.lengthOffset(flagName, 27));
        sb.append("Invalid double value for ");
        sb.append(flagName);
        sb.append(": ");
        sb.append(valueOf);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
