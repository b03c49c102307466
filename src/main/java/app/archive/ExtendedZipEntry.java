/*
 * A pack info record that adds a zip entry's name, comment, offset and uncompressed CRC to the
 * version and pack name it passes on to AssetPackInfo.
 */
package app.archive;

public final class ExtendedZipEntry extends AssetPackInfo {
    public final String comment;
    public final String entryName;
    public final long offset;
    public final int uncompressedCrc;

    public ExtendedZipEntry(int version, String packName, int uncompressedCrc, long offset, String entryName, String comment) {
        super(version, packName);
        this.uncompressedCrc = uncompressedCrc;
        this.offset = offset;
        this.entryName = entryName;
        this.comment = comment;
    }
}
