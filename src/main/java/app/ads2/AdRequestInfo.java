/*
 * Immutable set of ad request targeting values whose constructor also sorts the raw tag list into
 * custom boolean flags and plain tags. Getters return the stored fields unchanged, so callers
 * going through RequestInfo and direct field readers see the same values.
 */
package app.ads2;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestInfo implements AdWrapperOwner.RequestInfo {
    public final boolean consent;
    public final int age;
    public final boolean restricted;
    public final int gender;
    public final Location location;
    public final Date birthday;
    public final Set<String> interests;
    public final VideoConfig extras;
    public final Map<String, Boolean> customFlags;  // from "custom:KEY:true" or "custom:KEY:false"
    public final List<String> customTags; // Tags excluding the custom stuff above

    public AdRequestInfo(Date birthday, int gender, Set<String> interests,
                  Location location, boolean consent, int age,
                  VideoConfig extras, List<String> tags,
                  boolean restricted, int resource, String unusedParam) {
        this.birthday = birthday;
        this.gender = gender;
        this.interests = interests;
        this.location = location;
        this.consent = consent;
        this.age = age;
        this.extras = extras;
        this.restricted = restricted;

        this.customTags = new ArrayList<>();
        this.customFlags = new HashMap<>();

        // A null list leaves both collections empty; a null element would throw a
        // NullPointerException on startsWith.
        if (tags != null) {
            for (String tag : tags) {
                if (tag.startsWith("custom:")) {
                    // The limit of 3 keeps any later colons in the value, so "custom:a:b:true" has
                    // value "b:true" and is dropped. For ["custom:beta:true", "sports",
                    // "custom:x:maybe"] this yields flags {beta=true} and tags [sports].
                    String[] parts = tag.split(":", 3);
                    // Important: expect it to be "custom:KEY:VALUE"
                    if (parts.length == 3) {
                        // A malformed custom tag, or one whose value is not exactly true or false,
                        // is discarded and not kept as a plain tag; a repeated key keeps its last
                        // value.
                        if ("true".equals(parts[2])) {
                            customFlags.put(parts[1], true);
                        } else if ("false".equals(parts[2])) {
                            customFlags.put(parts[1], false);
                        }
                    }
                } else {
                    customTags.add(tag);
                }
            }
        }
    }

    @Override
    public final int getAge() {
        return age;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return birthday;
    }

    @Override
    public final Location getLocation() {
        return location;
    }

    @Override
    @Deprecated
    public final boolean isRestricted() {
        return restricted;
    }

    @Override
    public final boolean isConsent() {
        return consent;
    }

    @Override
    public final Set<String> getInterests() {
        return interests;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return gender;
    }
}
