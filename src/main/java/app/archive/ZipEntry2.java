/*
 * Value object for one zip entry: its name, size, compression method, partial and end-of-archive
 * flags, and raw header bytes. equals, hashCode and toString all compare or print these six
 * fields, with header bytes handled by content through Arrays.
 */
package app.archive;

import app.text.Strings;

import java.util.Arrays;

public final class ZipEntry2 {
    public String name;
    public long size;
    public int compressionMethod;
    public boolean isPartial;
    public boolean isEndOfArchive;
    public byte[] headerBytes;

    // Common constructor
    public ZipEntry2(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    public ZipEntry2() {
    }

    public final boolean isDirectory() {
        // A null name counts as a file, not a directory.
        return this.name == null ? false : this.name.endsWith("/");
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof ZipEntry2)) {
            return false;
        }

        // Names are compared null-safely, and header bytes are compared by content, so two
        // distinct arrays with the same bytes are equal and two null arrays are equal.
        if((this.name == null ? ((ZipEntry2)other).name == null : this.name.equals(((ZipEntry2)other).name)) && (this.size == ((ZipEntry2)other).size) && (this.compressionMethod == ((ZipEntry2)other).compressionMethod) && (this.isPartial == ((ZipEntry2)other).isPartial) && (this.isEndOfArchive == ((ZipEntry2)other).isEndOfArchive) && (Arrays.equals(this.headerBytes, ((ZipEntry2)other).headerBytes))) {
            return true;
        }

        return false;
    }

    public final boolean isUncompressed() {
        // Only method 0 counts as uncompressed.
        return this.compressionMethod == 0;
    }

    /**
     * The factory takes headerBytes before isEndOfArchive, the reverse of the constructor's order,
     * which it corrects when it forwards the arguments.
     */
    public static ZipEntry2 create(String name, long size, int compressionMethod, boolean isPartial, byte[] headerBytes, boolean isEndOfArchive) {
        return new ZipEntry2(name, size, compressionMethod, isPartial, isEndOfArchive, headerBytes);
    }

    @Override
    public int hashCode() {
        int nameHash = name == null ? 0 : name.hashCode();
        // Each field is folded in with XOR and then multiplied by 1000003; booleans map to 1231 or
        // 1237 as Boolean.hashCode does. A null name contributes 0, so the chain starts at
        // 1000003. This stays consistent with equals because both use the same six fields.
        return (((((((nameHash ^ 1000003) * 1000003 ^ ((int)(size ^ (size >>> 32)))) * 1000003 ^ compressionMethod) * 1000003
                ^ (true != isPartial ? 1237 : 1231)) * 1000003 ^ (true == isEndOfArchive ? 1231 : 1237)) * 1000003
                ^ Arrays.hashCode(headerBytes)));
    }

    @Override
    public String toString() {
        String name = this.name;
        long size = this.size;
        int compressionMethod = this.compressionMethod;
        boolean isPartial = this.isPartial;
        boolean isEndOfArchive = this.isEndOfArchive;
        String headerBytes = Arrays.toString(this.headerBytes);
        // The capacity is only a size hint: the name's text, where null prints as "null", plus the
        // header text plus 126 for the fixed labels and scalars.
        return Strings.appendThreeStrings(new StringBuilder(String.valueOf(name).length() + 126 + String.valueOf(headerBytes)
                .length()).append("ZipEntry{name=").append(name).append(", size=").append(size).append(", compressionMethod=")
                .append(compressionMethod).append(", isPartial=").append(isPartial).append(", isEndOfArchive=").append(isEndOfArchive), ", headerBytes=", headerBytes, "}");
    }
}
