/*
 * Turns a flag's raw stored value into a Long. Long values pass through and strings are parsed as
 * decimal integers. Any other type, or a string that fails to parse such as "1.5", logs an error
 * naming the flag and the value and yields null.
 */
package app.config2;

import android.util.Log;

public final class LongFlag extends FlagBase {
    public LongFlag(FlagConfig flagConfig, String str, Long l, boolean z) {
        super(flagConfig, str, l, true, null);
    }

    @Override
    public final Object parse(Object obj) {
        if (!(obj instanceof Long)) {
            if (obj instanceof String) {
                try {
                    return Long.valueOf(Long.parseLong((String) obj));
                } catch (NumberFormatException unused) {
                }
            }
            String flagName = super.flagName();
            String valueOf = String.valueOf(obj);
            // The computed capacity is only a presize hint for the error text.
            StringBuilder sb = new StringBuilder(valueOf.length() + StringUtils.Helpers.lengthOffset(flagName, 25));
            sb.append("Invalid long value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(valueOf);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
        return (Long) obj;
    }
}
