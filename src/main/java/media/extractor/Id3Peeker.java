package media.extractor;

import upstream.ConfigStream;
import upstream.CounterStream;
import upstream.ReadStream;
import upstream.ServiceStream;
import upstream.SourceStream;

import common.ClientHost;

import id3.Id3Decoder;

import metadata.Metadata;

import java.io.EOFException;

/**
 * Facilitates extraction of ID3 data from media containers.
 */
public final class Id3Peeker {

    public final ClientHost scratch;

    public Id3Peeker() {
        scratch = new ClientHost(10);
    }

    /**
     * Peeks ID3 data from input and returns the decoded {@link Metadata}. Returns null if
     * there is no ID3 data. Peeked ID3 data is skipped from input.
     */
    public Metadata peekId3Data(Counter input, Id3Decoder.FramePredicate id3FramePredicate)
            throws SourceStream.SourceException, CounterStream.CounterException, ConfigStream.ConfigException,
            ReadStream.ReadException, ServiceStream.ServiceException,
            EOFException, InterruptedException {
        int peekedId3Bytes = 0;
        Metadata metadata = null;
        while (true) {
            try {
                input.readFully(/*buffer=*/scratch.data, /*offset=*/0, /*length=*/10,
                        /*allowEndOfInput=*/false);
            } catch (EOFException e) {
                // We've run out of input. Stop searching and return whatever metadata we found.
                break;
            }
            scratch.setPosition(0);
            int id = scratch.readType();
            if (id != Id3Decoder.ID3_TYPE) {
                // Not an ID3 metadata.
                break;
            }
            scratch.skipBytes(3);
            int frameSize = scratch.readSynchSafeInt();
            int totalFrameSize = frameSize + 10;
            if (metadata == null) {
                byte[] frame = new byte[totalFrameSize];
                System.arraycopy(
                        /*src=*/ scratch.data, /*srcPos=*/ 0, /*dest=*/ frame, /*destPos=*/ 0, 10);
                input.readFully(
                        /*buffer=*/ frame,
                        /*offset=*/ 10,
                        /*length=*/ frameSize,
                        /*allowEndOfInput=*/ false);
                metadata = new Id3Decoder(id3FramePredicate).decode(frame, totalFrameSize);
            } else {
                input.skipFully(frameSize, false);
            }
            peekedId3Bytes += totalFrameSize;
        }
        input.peekPosition = 0;
        input.skipFully(peekedId3Bytes, false);
        return metadata;
    }

}
