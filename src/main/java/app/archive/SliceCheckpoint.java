/*
 * Holds a mutable record of five public fields (an extraction status, a file path, a byte offset,
 * a count of remaining bytes and a previous chunk number), with field-by-field equality, a
 * matching hash and a readable text form.
 */
package app.archive;

public final class SliceCheckpoint {
    public int fileExtractionStatus;
    public String filePath;
    public long fileOffset, remainingBytes;
    public int previousChunk;

    /**
     * Leaves the numeric fields at zero and filePath null.
     */
    public SliceCheckpoint() {}
    public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        // The class is final, so only exact instances pass. A null argument fails instanceof and
        // falls through to false.
        if ((object instanceof SliceCheckpoint)) {
            SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) object;
            return (this.fileExtractionStatus == sliceCheckpoint.fileExtractionStatus && (
                        this.filePath == null ? sliceCheckpoint.filePath == null :
                        this.filePath.equals(sliceCheckpoint.filePath)) &&
                        this.fileOffset == sliceCheckpoint.fileOffset &&
                        this.remainingBytes == sliceCheckpoint.remainingBytes &&
                        this.previousChunk == sliceCheckpoint.previousChunk);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in order by multiplying by 1000003 and XORing. Each long is first
        // reduced to an int by XORing its high and low halves, so fileOffset 0x100000001
        // contributes 0.
        return (((((1000003 * (
                this.fileExtractionStatus ^ 1000003)) ^ (
                this.filePath == null ? 0 : this.filePath.hashCode())) * 1000003) ^ (
                int) (this.fileOffset ^ this.fileOffset >>> 32))
                * 1000003 ^ (
                int) (this.remainingBytes ^ this.remainingBytes >>> 32))
                * 1000003 ^ this.previousChunk;
    }

    @Override
    public String toString() {
        int fileExtractionStatus = this.fileExtractionStatus;
        String filePath = this.filePath;
        long fileOffset = this.fileOffset;
        long remainingBytes = this.remainingBytes;
        int previousChunk = this.previousChunk;
        // A null filePath prints as the text "null".
        return "SliceCheckpoint{fileExtractionStatus=" + fileExtractionStatus + ", filePath=" + filePath +
                ", fileOffset=" + fileOffset + ", remainingBytes=" + remainingBytes +
                ", previousChunk=" + previousChunk + "}";
    }
}
