/*
 * Immutable record describing one pack: its name, URL, size, version, state and the PackEntry
 * items it contains.
 */
package app.archive;

import java.util.List;

public final class PackInfo {

    public final String name;
    public final String url;
    public final long size;
    /**
     * The list is stored as given rather than copied, so later changes by the caller show through.
     */
    public final List<PackEntry> packs;
    public final int version;
    public final int state;

    public PackInfo(final String name, final String url, final long size, final List<PackEntry> packs, final int version, final int state) {
        this.name = name;
        this.url = url;
        this.size = size;
        this.packs = packs;
        this.version = version;
        this.state = state;
    }
}
