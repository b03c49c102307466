package media.extractor;

import upstream.ConfigStream;
import upstream.CounterStream;
import upstream.ReadStream;
import upstream.ServiceStream;
import upstream.SourceStream;

import common.ClientHost;

import core.TrackFormat;

import java.io.EOFException;
import java.util.Arrays;

/**
 * Receives track level data extracted by an {@link Extractor}.
 */
public interface TrackOutput {

    /**
     * Encryption data of a sample.
     */
    final class CryptoData {

        /**
         * The encryption mode of the sample.
         */
        public final int mode;
        /**
         * The encryption key associated with the sample.
         */
        public final byte[] key;
        public final int offset;
        public final int length;

        public CryptoData(int mode, byte[] key, int offset, int length) {
            this.mode = mode;
            this.key = key;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CryptoData.class != obj.getClass()) {
                return false;
            }
            CryptoData other = (CryptoData) obj;
            return mode == other.mode
                    && offset == other.offset
                    && length == other.length
                    && Arrays.equals(key, other.key);
        }

        @Override
        public int hashCode() {
            int result = mode;
            result = 31 * result + Arrays.hashCode(key);
            result = 31 * result + offset;
            result = 31 * result + length;
            return result;
        }

    }

    /**
     * Called by the consuming {@link Extractor} to provide a new format for the
     * track.
     *
     * @param format    The new format.
     */
    void format(TrackFormat format);

    /**
     * Called by the consuming {@link Extractor} to provide the metadata of a sample.
     *
     * @param timeUs         The media time of the sample, in microseconds.
     * @param flags          Flags that accompany the sample.
     * @param size           The size of the sample, in bytes.
     * @param offset         The number of bytes appended since the end of the sample.
     * @param cryptoData     Encryption data of the sample. May be null.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /**
     * Called by the consuming {@link Extractor} to provide sample data for a
     * sample.
     *
     * @param data   A {@link ClientHost} from which the sample data can be read.
     * @param length The length of the sample data.
     */
    void appendSampleData(ClientHost data, int length);

    /**
     * Called by the consuming {@link Extractor} to read sample data from a
     * {@link Counter}.
     *
     * @param input   A {@link Counter} from which to read.
     * @param length  The maximum number of bytes to read from the input.
     * @param allowEndOfInput True if encountering the end of the input having read no data is allowed.
     * @return A result code.
     * @throws InterruptedException If the thread is interrupted.
     */
    int readSampleData(Counter input, int length, boolean allowEndOfInput)
            throws SourceStream.SourceException, CounterStream.CounterException, ConfigStream.ConfigException,
            ReadStream.ReadException, ServiceStream.ServiceException,
            EOFException, InterruptedException;

}
