/*
 * Named pair of AdVersion bounds; the constructor takes the minimum before the maximum.
 */
package app.ads2;

public final class VersionRange {
    public final String name;
    public final AdVersion maxVersion;
    public final AdVersion minVersion;

    public VersionRange(String name, AdVersion minVersion, AdVersion maxVersion) {
        this.name = name;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }
}
