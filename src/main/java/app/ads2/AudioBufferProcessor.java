/*
 * Converts audio samples from three input byte layouts into two-byte samples held in one reusable
 * direct buffer. configure stores the format and reports whether it changed. queueInput converts a
 * whole input buffer and publishes the result as pending output, and getOutput hands that buffer
 * out once. isEnded becomes true after queueEndOfStream once the output has been taken. Each
 * output must be consumed before the next queueInput, because that call clears and overwrites the
 * same buffer.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioBufferProcessor implements AudioProcessor {
    public int channelCount;
    public int encoding;
    public boolean inputEnded;
    public ByteBuffer pendingOutput;
    public int sampleRate;
    public ByteBuffer scratchBuffer;

    @Override
    public final void reset() {
        // Values of -1 and encoding 0 mark the processor as unconfigured, so a later configure
        // with real values reports a change.
        this.channelCount = -1;
        this.sampleRate = -1;
        this.encoding = 0;
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.scratchBuffer = byteBuffer;
        this.pendingOutput = byteBuffer;
        this.inputEnded = false;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Output size follows the byte ratio of each layout: one input byte gives two, three give
        // two, and four give two. For example, 6 bytes in the Integer.MIN_VALUE layout give
        // (6/3)*2 = 4 output bytes.
        int outputSizeBytes = this.encoding;
        if (outputSizeBytes != Integer.MIN_VALUE) {
            if (outputSizeBytes != 3) {
                if (outputSizeBytes == 1073741824) {
                    outputSizeBytes = (limit - position) / 2;
                } else {
                    throw new IllegalStateException();
                }
            } else {
                outputSizeBytes = (limit - position) * 2;
            }
        } else {
            outputSizeBytes = ((limit - position) / 3) * 2;
        }
        // A scratch buffer that is large enough is reused after clear resets its position and
        // limit. Otherwise it is replaced by a new direct buffer in native byte order.
        if (this.scratchBuffer.capacity() < outputSizeBytes) {
            this.scratchBuffer = ByteBuffer.allocateDirect(outputSizeBytes).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.scratchBuffer).clear();
        }
        int currentEncoding = this.encoding;
        if (currentEncoding != Integer.MIN_VALUE) {
            if (currentEncoding != 3) {
                if (currentEncoding == 1073741824) {
                    // Keeps the third and fourth bytes of each four-byte group and drops the first
                    // two.
                    while (position < limit) {
                        this.scratchBuffer.put(inputBuffer.get(position + 2));
                        this.scratchBuffer.put(inputBuffer.get(position + 3));
                        position += 4;
                    }
                } else {
                    throw new IllegalStateException();
                }
            } else {
                // Each unsigned input byte is recentred by subtracting 128 and written as the high
                // byte after a zero low byte; for example, input 0xC0 becomes 64.
                while (position < limit) {
                    this.scratchBuffer.put((byte)0);
                    this.scratchBuffer.put((byte)((inputBuffer.get(position) & 255) - 128));
                    position++;
                }
            }
        } else {
            // Keeps the second and third bytes of each three-byte group and drops the first.
            while (position < limit) {
                this.scratchBuffer.put(inputBuffer.get(position + 1));
                this.scratchBuffer.put(inputBuffer.get(position + 2));
                position += 3;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) this.scratchBuffer).flip();
        // The input is marked fully consumed and the scratch buffer is flipped for reading before
        // it becomes the pending output.
        this.pendingOutput = this.scratchBuffer;
    }

    @Override
    public final int getChannelCount() {
        return this.sampleRate;
    }

    @Override
    public final int getPcmEncoding() {
        // Output is always reported as encoding 2, the two-byte form that queueInput writes.
        return 2;
    }

    @Override
    public final boolean isActive() {
        int currentEncoding = this.encoding;
        // Encoding 0 (unconfigured) and encoding 2 leave the processor inactive; queueInput has no
        // branch for encoding 2 and throws IllegalStateException.
        return (currentEncoding == 0 || currentEncoding == 2) ? false : true;
    }

    @Override
    public final boolean configure(int channelCount, int sampleRate, int encoding) throws UnsupportedFormatException {
        if (encoding == 3 || encoding == 2 || encoding == Integer.MIN_VALUE || encoding == 1073741824) {
            // Returns false without touching state when all three values match the current ones,
            // telling the caller that nothing changed.
            if (this.channelCount == channelCount && this.sampleRate == sampleRate && this.encoding == encoding) {
                return false;
            }
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.encoding = encoding;
            if (encoding == 2) {
                // No conversion runs for encoding 2, so the scratch buffer is released to
                // EMPTY_BUFFER.
                this.scratchBuffer = EMPTY_BUFFER;
            }
            return true;
        }
        throw new UnsupportedFormatException(channelCount, sampleRate, encoding);
    }

    @Override
    public final void flush() {
        // Discards unread output and the end-of-stream flag but keeps the configuration and the
        // scratch buffer.
        this.pendingOutput = EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.pendingOutput;
        this.pendingOutput = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final boolean isEnded() {
        // Compares by identity with EMPTY_BUFFER, which getOutput and flush both restore.
        return this.inputEnded && this.pendingOutput == EMPTY_BUFFER;
    }

    public AudioBufferProcessor() {
        this.channelCount = -1;
        this.sampleRate = -1;
        this.encoding = 0;
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.scratchBuffer = byteBuffer;
        this.pendingOutput = byteBuffer;
    }
}
