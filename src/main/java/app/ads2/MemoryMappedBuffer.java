/*
 * Base for a box whose bytes are read lazily from a ByteBufferReader. parse records where the box
 * starts and how long it is, moves the reader past it, and then calls parseDetails. parseDetails
 * maps the region into a buffer, hands it to the subclass's parseBuffer, and then drops the
 * buffer. Both stages are synchronized on the instance.
 */
package app.ads2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class MemoryMappedBuffer implements IsoBox {
    public static Logger3 logger = Logger3.forClass(MemoryMappedBuffer.class);
    public ByteBuffer buffer;
    public ByteBufferReader channel;
    public boolean mapped;
    public String name;
    public boolean parsed;
    public long position;
    public long size;

    public abstract void parseBuffer(ByteBuffer byteBuffer);

    /**
     * Both flags start true and size starts at -1, so map and parseDetails do nothing until parse
     * has supplied a reader and a range.
     */
    public MemoryMappedBuffer(String name) {
        this.size = -1;
        this.name = name;
        this.mapped = true;
        this.parsed = true;
    }

    @Override
    public final void parse(ByteBufferReader byteBufferReader, ByteBuffer byteBuffer, long length, Marker10 parseCallback) {
        this.position = byteBufferReader.position();
        byteBuffer.remaining();
        this.size = length;
        this.channel = byteBufferReader;
        // Moves the reader past this box's bytes, so the caller can continue with the next box.
        byteBufferReader.seek(byteBufferReader.position() + length);
        // Clearing these flags lets the parseDetails call below perform the mapping.
        this.mapped = false;
        this.parsed = false;
        parseDetails();
    }

    @Override
    public final void accept(BoxContainer releaseHandle) {
    }

    @Override
    public final String getType() {
        return this.name;
    }

    public final synchronized void map() {
        // The slice is taken only once; later calls are no-ops while mapped is true.
        if (!this.mapped) {
            try {
                // the reader call declares no checked exception; this keeps the handler valid
                if (false) {
                    throw (IOException) null;
                }
                Logger3 logger = MemoryMappedBuffer.logger;
                String str = "mem mapping ";
                String valueOf = String.valueOf(this.name);
                logger.log(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                // Takes size bytes starting at the recorded position.
                this.buffer = this.channel.slice(this.position, this.size);
                this.mapped = true;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final synchronized void parseDetails() {
        // Maps first, so a box that has just been parsed has its buffer ready here.
        map();
        Logger3 logger = MemoryMappedBuffer.logger;
        String str = "parsing details of ";
        String valueOf = String.valueOf(this.name);
        logger.log(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
        // No buffer means nothing was mapped, and parsing is skipped.
        if (this.buffer != null) {
            ByteBuffer byteBuffer = this.buffer;
            this.parsed = true;
            ((Buffer) byteBuffer).rewind();
            parseBuffer(byteBuffer);
            if (byteBuffer.remaining() > 0) {
                byteBuffer.slice();
            }
            // The buffer is dropped after parsing, so the subclass must copy out any data it
            // needs.
            this.buffer = null;
        }
    }
}
