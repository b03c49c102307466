package media.extractor;

import upstream.ConfigStream;
import upstream.CounterStream;
import upstream.ReadStream;
import upstream.ServiceStream;
import upstream.SourceStream;

import core.ExtractorError;

import java.io.EOFException;
import java.io.IOException;

/**
 * Extracts the contents of a container file.
 */
public interface Extractor {

    /**
     * Returns whether the {@link Counter} provided is in a format supported by this extractor.
     *
     * @param input the input to be read from.
     * @return true if the input is in a supported format. False otherwise.
     */
    boolean sniff(Counter input)
            throws SourceStream.SourceException, CounterStream.CounterException, ConfigStream.ConfigException,
            ReadStream.ReadException, ServiceStream.ServiceException,
            ExtractorError, EOFException, InterruptedException;

    /**
     * Initializes the extractor with an {@link ExtractorOutputHandle}.
     *
     * @param output An {@link ExtractorOutputHandle} to receive extracted data.
     */
    void init(ExtractorOutputHandle output);

    /**
     * Extracts data read from a provided {@link Counter}.
     *
     * @param input The {@link Counter} to read from.
     * @param seekPosition Holder for a position the caller has to continue reading from.
     * @return A result code.
     * @throws InterruptedException If the thread is interrupted.
     */
    int read(Counter input, AppConfig seekPosition)
            throws IOException, InterruptedException;

    /**
     * Notifies the extractor that a seek has occurred.
     *
     * @param position The byte position in the stream being seeked to.
     * @param timeUs The seek time in microseconds.
     */
    void seek(long position, long timeUs);

    /**
     * Releases any held resources.
     */
    void release();

}
