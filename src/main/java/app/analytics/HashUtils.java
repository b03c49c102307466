/*
 * Holds the checks and formatting that events and user properties pass through before reaching the
 * service. Names are checked in three steps: characters, reserved prefixes with safe-list
 * exceptions, then length. Each step logs its own error, and the int validators map a failure to a
 * numeric code that reportError can send as an _err event. buildEvent and createEvent turn caller
 * parameters into a bundle of accepted values using isValidValue, truncate, normalize and
 * putValue. The class also supplies the random source, the permission and connectivity checks, and
 * null-tolerant comparisons.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * The measurement code's checks of names and values (events, parameters, user properties), its
 * error reports and small comparisons.
 */
public final class HashUtils extends InitializableComponent implements EventFactory {
    /** Events that get no default parameters. */
    public static final String[] defaultEventNames = {"ad_impression", "ad_query", "ad_exposure", "app_update", "first_open"};
    /** Prefixes of names the measurement code keeps for itself. */
    public static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    /**
     * Created in onInitialize, or lazily by getRandom if that has not run yet.
     */
    public SecureRandom random;

    public HashUtils(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onInitialize() {
        random = new SecureRandom();
    }

    public final Random getRandom() {
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    /**
     * areEqual, equal, equalBoxed and equalList all use Objects.equals, so two nulls are equal and
     * one null is unequal.
     */
    public static boolean areEqual(String first, String second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(String first, String second) {
        return Objects.equals(first, second);
    }

    public static boolean equalBoxed(Boolean first, Boolean second) {
        return Objects.equals(first, second);
    }

    public static boolean equalList(List<String> first, List<String> second) {
        return Objects.equals(first, second);
    }

    /** Whether a network is connected (false where the app may not ask). */
    public static boolean checkConnectivity(Context context) {
        // Returns false when there is no ConnectivityManager, no active network, or the lookup
        // throws SecurityException.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Makes a shallow copy, so the caller can add or remove keys without touching the original;
     * null gives an empty bundle.
     */
    public static Bundle copyBundle(Bundle bundle) {
        return bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /**
     * Strictly greater: a bundle with exactly limit entries passes.
     */
    public static boolean exceedsLimit(Bundle bundle, int limit) {
        return bundle.size() > limit;
    }

    /**
     * Returns null instead of throwing when the platform lacks MD5, so callers must check for
     * null.
     */
    public static MessageDigest getDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Whether the name starts with "_", the prefix of the measurement code's own names. */
    public static boolean isReserved(String name) {
        // Null or empty names are not reserved.
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /**
     * True for the three container kinds that toBundleArray can turn into bundle arrays.
     */
    public static boolean isUnsupportedType(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /** A parameter's value as an array of bundles, or null when it holds anything but bundles. */
    public static Bundle[] toBundleArray(Object value) {
        if (value instanceof Bundle) {
            return new Bundle[] {(Bundle) value};
        }
        if (value instanceof Parcelable[]) {
            Parcelable[] parcelables = (Parcelable[]) value;
            // A Parcelable[] or ArrayList is accepted only if every element is a Bundle or null,
            // and nulls are kept in the result. Example: [bundle, null] gives a two-slot array,
            // while [bundle, "x"] gives null.
            if (!onlyBundles(Arrays.asList(parcelables))) {
                return null;
            }
            // copyOf with Bundle[].class produces a real Bundle[] array, which a plain cast of the
            // Parcelable[] could not give.
            return Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
        }
        if (value instanceof ArrayList) {
            ArrayList<?> list = (ArrayList<?>) value;
            if (!onlyBundles(list)) {
                return null;
            }
            return list.toArray(new Bundle[0]);
        }
        return null;
    }

    private static boolean onlyBundles(List<?> items) {
        for (Object item : items) {
            if (item != null && !(item instanceof Bundle)) {
                return false;
            }
        }
        return true;
    }

    /** The text cut to max characters, with "..." when cutAll is set and it was cut. */
    public static String truncate(String text, int max, boolean ellipsis) {
        if (text == null) {
            return null;
        }
        // Counts code points, not chars, so a surrogate pair counts as one and is never split.
        // Example: max 3 on "abcdef" gives "abc", or "abc..." with ellipsis, so the result can be
        // up to max + 3 long.
        if (text.codePointCount(0, text.length()) <= max) {
            return text;
        }
        String cut = text.substring(0, text.offsetByCodePoints(0, max));
        return ellipsis ? cut + "..." : cut;
    }

    public final boolean hasPermission(String permission) {
        try {
            // Any RuntimeException from the permission check is treated as not granted.
            return manager.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Reports an error as an "_err" event: its code, the offending name and the value's length. */
    public final void reportError(BundleCallback callback, int code, String key, String value, int length) {
        reportErrorWithContext(callback, null, code, key, value, length);
    }

    public final void reportErrorWithContext(BundleCallback callback, String appId, int code, String key, String value, int length) {
        Bundle bundle = new Bundle();
        bundle.putLong("_err", code);
        // The offending name is stored under its own key only when a key is given.
        if (!TextUtils.isEmpty(key)) {
            bundle.putString(key, value);
        }
        // Only codes 2, 6 and 7 carry the _el length; these are the invalid event name, user
        // property name and user property value codes returned below.
        if (code == 6 || code == 7 || code == 2) {
            bundle.putLong("_el", length);
        }
        callback.onEvent(appId, bundle);
    }

    /** Whether the app's client id and secret belong together (the id must be given). */
    public final boolean matches(String clientId, String clientSecret, String scopeHash) {
        // With no client id, the result depends only on whether a secret is present. Otherwise a
        // null scopeHash accepts any id, and a non-null one must equal it.
        if (TextUtils.isEmpty(clientId)) {
            return !TextUtils.isEmpty(clientSecret);
        }
        return scopeHash == null || scopeHash.equals(clientId);
    }

    /** A name must start with a letter and go on in letters, digits and "_". */
    public final boolean isValidName(String type, String name) {
        if (name == null) {
            getLogger().error.log("Name is required and can't be null. Type", type);
            return false;
        }
        // Empty names fail here as not starting with a letter, before the character loop runs.
        if (name.isEmpty() || !Character.isLetter(name.codePointAt(0))) {
            getLogger().error.log("Name must start with a letter. Type, name", type, name);
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                getLogger().error.log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    /** A name must not start with a reserved prefix, unless safe (or strict) allows it. */
    public final boolean isAllowed(String type, String[] safe, String[] strict, String name) {
        if (name == null) {
            return false;
        }
        // A safe-listed name skips the prefix check entirely and is allowed unless it also appears
        // in strict. Example: ad_impression passes when strict is null but fails against
        // SAFE_NAMES_STRICT.
        if (safe != null && Arrays.asList(safe).contains(name)) {
            return strict == null || !Arrays.asList(strict).contains(name);
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                getLogger().error.log("Name starts with reserved prefix. Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    public final boolean isLengthValid(String type, int max, String name) {
        // Length is counted in code points, and a null name fails with the too-long message.
        if (name == null || name.codePointCount(0, name.length()) > max) {
            getLogger().error.log("Name is too long. Type, maximum supported length, name", type, max, name);
            return false;
        }
        return true;
    }

    /** 0 for a valid event name, else its error code: 2 invalid, 13 reserved. */
    public final int validateEventName(String name, boolean strict) {
        if (!isValidName("event", name)) {
            return 2;
        }
        // The order decides the code. A name with bad characters returns 2 even if reserved, and a
        // reserved-prefix name returns 13 before its length is checked. Example: "ga_x" gives 13,
        // and a 41-letter name gives 2.
        if (strict ? !isAllowed("event", EventNames.SAFE_NAMES, EventNames.SAFE_NAMES_STRICT, name)
                : !isAllowed("event", EventNames.SAFE_NAMES, null, name)) {
            return 13;
        }
        return isLengthValid("event", 40, name) ? 0 : 2;
    }

    /** 0 for a valid user property name, else its error code. */
    public final int checkName(String name) {
        if (!isValidName("user property", name)) {
            return 6;
        }
        // Names in UserProperties.USER_PROPERTY_NAMES are exempt from the prefix check. Other
        // prefixed names give 15, and names over 24 code points give 6.
        if (!isAllowed("user property", UserProperties.USER_PROPERTY_NAMES, null, name)) {
            return 15;
        }
        return isLengthValid("user property", 24, name) ? 0 : 6;
    }

    /** 0 for a valid user property value (at most 36 characters of text, or a number), else 7. */
    public final int checkValue(String name, Object value) {
        // _ldl, the link stored by Loader, may be 2048 characters; any other text value is limited
        // to 36.
        return isValidValue("user property", name, "_ldl".equals(name) ? 2048 : 36, value) ? 0 : 7;
    }

    public final boolean isValidValue(String type, String name, int maxLength, Object value) {
        // Null and every boxed primitive pass with no length limit. Only text is measured, and any
        // other type, such as arrays or bundles, fails.
        if (value == null || value instanceof Long || value instanceof Float || value instanceof Integer
                || value instanceof Byte || value instanceof Short || value instanceof Boolean || value instanceof Double) {
            return true;
        }
        if (value instanceof String || value instanceof Character || value instanceof CharSequence) {
            String text = String.valueOf(value);
            if (text.codePointCount(0, text.length()) > maxLength) {
                getLogger().warn.log("Value is too long; discarded. Value kind, name, value length", type, name, text.length());
                return false;
            }
            return true;
        }
        return false;
    }

    /** A user property's value as stored: whole numbers as long, decimals as double, text cut. */
    public final Object normalize(String name, Object value) {
        // Booleans become 1 or 0 as long. Text is cut with an ellipsis to the same limits
        // checkValue uses, so an over-long value ends 3 characters past the limit; other types
        // give null.
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String || value instanceof Character || value instanceof CharSequence) {
            return truncate(String.valueOf(value), "_ldl".equals(name) ? 2048 : 36, true);
        }
        return null;
    }

    public final void putValue(Bundle bundle, String key, Object value) {
        // Only Long, String and Double are stored, matching what normalize produces. Anything else
        // is dropped, with a warning when key is not null.
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, String.valueOf(value));
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (key != null) {
            getLogger().warn.log("Not putting event parameter. Invalid value type. name, type", key,
                    value == null ? null : value.getClass().getSimpleName());
        }
    }

    /**
     * An event's parameters as logged: the valid ones (at most the store's maximum), each cut to
     * 100 characters; reserved names pass only when listed.
     */
    public final Bundle buildEvent(String appId, String name, Bundle params, List<String> allowedReserved, boolean system, boolean validate) {
        Bundle event = new Bundle();
        if (params == null) {
            return event;
        }
        int count = 0;
        // Keys are visited in sorted order through a TreeSet, so when there are too many, the ones
        // dropped are the last alphabetically.
        for (String key : new java.util.TreeSet<>(params.keySet())) {
            boolean reservedAllowed = allowedReserved != null && allowedReserved.contains(key);
            // With validate set, a key is skipped when it is a "_" name outside a system event or
            // has invalid characters, unless it is listed in allowedReserved.
            if (validate && !reservedAllowed && (isReserved(key) && !system || !isValidName("event param", key))) {
                continue;
            }
            Object value = params.get(key);
            // Nested bundles and bundle lists are stored straight away, so they skip the value
            // check and are not counted toward the maximum.
            if (value instanceof Bundle || value instanceof Parcelable[] || value instanceof ArrayList) {
                event.putParcelableArray(key, toBundleArray(value));
                continue;
            }
            if (!isValidValue("event param", key, 100, value)) {
                continue;
            }
            // Keys starting with "_" never count toward the store's maximum. Example: with a
            // maximum of 2 and keys _o, a, b, c (where _o passed the check above), _o, a and b are
            // kept and c is dropped.
            if (!isReserved(key) && ++count > manager.appStore.getMaxParams()) {
                getLogger().error.log("Event can't contain more than the maximum number of parameters. Event, key", name, key);
                continue;
            }
            // Strings are cut to 100 code points plus "...", while other values go through
            // normalize, so booleans and ints end up as long.
            putValue(event, key, value instanceof String ? truncate((String) value, 100, true) : normalize(key, value));
        }
        return event;
    }

    /** Adds the engagement time (_et), added to one already there. */
    public final void addEngagementTime(Bundle event, long engagementTime) {
        // getLong gives 0 when _et is absent, so the first call simply sets it.
        long existing = event.getLong("_et");
        event.putLong("_et", engagementTime + existing);
    }

    /** Adds the default parameters that the event doesn't set itself. */
    public final void addDefaultParameters(Bundle params, Bundle defaults) {
        if (params == null || defaults == null) {
            return;
        }
        // Defaults go through putValue, so only long, string and double defaults are copied.
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                putValue(params, key, defaults.get(key));
            }
        }
    }

    /** A copy of the event without parameters whose values are null. */
    public final Bundle sanitizeBundle(Bundle bundle) {
        Bundle result = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    putValue(result, key, value);
                    // putValue does not store Bundle arrays, so they are put here as parcelable
                    // arrays.
                    if (value instanceof Bundle[]) {
                        result.putParcelableArray(key, (Bundle[]) value);
                    }
                }
            }
        }
        return result;
    }

    /** The event of that name, with its parameters checked as an app's are; null for a bad name. */
    @Override
    public final OriginInfo createEvent(String appId, String name, Bundle params, String origin, long timestamp,
            boolean system, boolean checkName, boolean fromApi) {
        // A null or empty name gives null without logging, and checkName applies the non-strict
        // event-name rules.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (checkName && validateEventName(name, false) != 0) {
            getLogger().error.log("Invalid conditional property event name", name);
            return null;
        }
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        // _o carries the origin inside the parameters and is passed to buildEvent as allowed, so
        // it survives validation even though it starts with "_".
        event.putString("_o", origin);
        Bundle checked = buildEvent(appId, name, event, java.util.Collections.singletonList("_o"), system, true);
        return new OriginInfo(name, new BundleWrapper(checked), origin, timestamp);
    }

    public static String lower(String text) {
        // Locale.ENGLISH keeps the result independent of the device locale, for example the
        // Turkish dotless i.
        return text == null ? null : text.toLowerCase(Locale.ENGLISH);
    }
}
