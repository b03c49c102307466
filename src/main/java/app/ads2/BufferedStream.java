/*
 * Buffers bytes from a peekable input in a linked chain of fixed-size chunks taken from a
 * ChunkPool, and records sample metadata in a SampleInfo index. Writers fill the write head
 * through read or drainTo, which size each step with ensureWritable. sendSample places each sample
 * using the running bytesRead total. Readers use copyOut, releaseBefore and seekTo to move the
 * read head forward and return consumed chunks to the pool. An atomic state guards writes: 0 lets
 * a writer in, 1 marks a write in progress and 2 refuses writes, and tryAcquire and release must
 * bracket every write.
 */
package app.ads2;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferedStream {
    public final ChunkPool source;
    public final int capacity;
    public final SampleInfo index;
    public final TimeSegment pool;
    public final BitReader2 buffer;

    /**
     * Holds 0, 1 or 2; close and abort may change it while a write holds 1, and release then
     * resets the buffer.
     */
    public final AtomicInteger state;

    public ChunkNode readHead;      // The read head
    public int writePos;       // Offset within the write head's chunk
    public ChunkNode writeHead;
    /**
     * Total bytes written since the last reset; sendSample subtracts from it to find where a
     * sample starts.
     */
    public long bytesRead;

    public MediaFormat2 currentSource;
    public MarkerInterface2 listener;


    public BufferedStream(ChunkPool source) {
        this.source = source;
        this.capacity = source.chunkSize;

        index = new SampleInfo();
        pool = new TimeSegment();
        buffer = new BitReader2(32);
        state = new AtomicInteger();

        // Starting at capacity marks the empty head node as full, so the first ensureWritable call
        // attaches a chunk to it.
        writePos = capacity;
        readHead = new ChunkNode(0, capacity);
        writeHead = readHead;
    }


    /**
     * Writes at most the free space of the current chunk and returns the count, or -1 at end of
     * input when allowed; otherwise end of input throws EOFException.
     */
    public final int read(StreamInput input, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException {
        if (!tryAcquire()) {
            // Buffer is disabled or busy: consume and discard the input
            PeekableStreamInput extractorInput = (PeekableStreamInput) input;
            // When writes are refused, the input still advances: it skips peeked bytes first and
            // only if none were skipped reads into the shared scratch array, capped at its length.
            int bytesRead = extractorInput.skipFromPeekBuffer(length);
            if (bytesRead == 0) {
                byte[] scratch = PeekableStreamInput.SCRATCH;
                bytesRead = extractorInput.readFromSource(scratch, 0, Math.min(length, scratch.length),
                        0, true);
            }
            extractorInput.commitBytesRead(bytesRead);
            if (bytesRead == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return bytesRead;
        }
        try {
            // Trims the request to the room left in the write chunk; with capacity 100, writePos
            // 70 and length 50, only 30 bytes are read.
            length = ensureWritable(length);
            byte[] incomingData = writeHead.chunk.data;
            int writePosition = writePos + 0;

            int bytesRead;
            PeekableStreamInput extractorInput = (PeekableStreamInput) input;
            bytesRead = extractorInput.readFromPeekBuffer(incomingData, writePosition, length);
            if (bytesRead == 0) {
                bytesRead = extractorInput.readFromSource(incomingData, writePosition, length, 0,
                        true);
            }

            extractorInput.commitBytesRead(bytesRead);
            if (bytesRead == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            // Advances by the bytes actually read, which can be fewer than asked.
            writePos += bytesRead;
            this.bytesRead += bytesRead;
            return bytesRead;
        } finally {
            // Runs even on EOFException, so a close or abort made during the read still triggers
            // the reset inside release.
            release();
        }
    }


    /**
     * Clears the index, requires a keyframe again, returns every chunk from the read head to the
     * write head to the pool and starts over at position 0.
     */
    public final void reset() {
        index.sampleCount = 0;
        index.absoluteReadIndex = 0;
        index.relativeReadIndex = 0;
        index.relativeWriteIndex = 0;
        index.keyframeRequired = true;
        ChunkNode fromInfo = readHead;
        if (fromInfo.initialized) {
            ChunkNode toInfo = writeHead;
            // Counts chunks between the two heads plus the write head's own chunk; read head at 0,
            // initialized write head at 200, capacity 100 gives 200 / 100 + 1 = 3.
            MemoryChunk[] toDiscard = new MemoryChunk[(int) (toInfo.startPosition - fromInfo
                                                          .startPosition) / capacity + (toInfo.initialized ? 1 : 0)];
            for (int i = 0; i < toDiscard.length; i++) {
                toDiscard[i] = fromInfo.chunk;
                fromInfo = fromInfo.clear();
            }
            source.releaseAll(toDiscard);
        }
        readHead = new ChunkNode(0, capacity);
        writeHead = readHead;
        bytesRead = 0;
        writePos = capacity;
        source.trimToTarget();
    }

    /**
     * Copies length bytes from the given reader into the chunks, one chunk at a time; when writes
     * are refused it only advances the reader's position past them.
     */
    public final void drainTo(BitReader2 output, int length) {
        if (!tryAcquire()) {
            output.setPosition(output.position + length);
            return;
        }
        while (length > 0) {
            int thisReadLength = ensureWritable(length);
            output.readBytes(writeHead.chunk.data, writePos + 0, thisReadLength);
            writePos += thisReadLength;
            bytesRead += thisReadLength;
            length -= thisReadLength;
        }
        release();
    }

    /**
     * Posts the listener's update runnable on its handler only when the index reports a new
     * format; the listener must be an ExtractorMediaPeriod or the cast throws.
     */
    public final void onSourceReady(MediaFormat2 mediaFormat) {
        MediaFormat2 format = mediaFormat == null ? null : mediaFormat;
        boolean isNew = index.updateFormat(format);
        MarkerInterface2 listener = this.listener;
        if (listener != null && isNew) {
            ExtractorMediaPeriod firstTimeout = (ExtractorMediaPeriod) listener;
            firstTimeout.handler.post(firstTimeout.updateRunnable);
        }
    }

    /**
     * keepMetadata true sets state 0 so writes can resume, false sets 2 to refuse them;
     * currentSource is cleared only when the state was already 2.
     */
    public final void close(boolean keepMetadata) {
        int oldState = state.getAndSet(keepMetadata ? 0 : 2);
        reset();
        index.largestDequeuedTimeUs = Long.MIN_VALUE;
        index.largestQueuedTimeUs = Long.MIN_VALUE;
        if (oldState == 2) {
            currentSource = null;
        }
    }


    /**
     * When the current chunk is full, moves to the next node if this one already has a chunk,
     * gives it a fresh chunk and links a new node starting at its end; returns min(length, room
     * left).
     */
    public final int ensureWritable(int length) {
        if (writePos == capacity) {
            writePos = 0;
            if (writeHead.initialized) {
                writeHead = writeHead.next;
            }
            MemoryChunk chunk = source.acquire();
            ChunkNode next = new ChunkNode(writeHead.endPosition, capacity);
            writeHead.chunk = chunk;
            writeHead.next = next;
            writeHead.initialized = true;
        }
        return Math.min(length, capacity - writePos);
    }

    /**
     * Resets at once only when no write was running; if a writer holds state 1, its release does
     * the reset.
     */
    public final void abort() {
        if (state.getAndSet(2) == 0) {
            reset();
        }
    }

    /**
     * Frees each chunk that ends at or before the position; with capacity 100 and position 250,
     * chunks [0,100) and [100,200) are freed and [200,300) stays.
     */
    public final void releaseBefore(long absolutePosition) {
        while (true) {
            ChunkNode firstFragmentInfo = readHead;
            if (absolutePosition < firstFragmentInfo.endPosition) {
                break;
            }
            source.release(firstFragmentInfo.chunk);
            readHead = readHead.clear();
        }
    }

    public final void sendSample(long offset, int flags, int size, int remaining,
            CacheKey cryptoData) {
        if (!tryAcquire()) {
            index.commitTimestamp(offset);
            return;
        }
        try {
            // remaining counts bytes written after the sample ends; bytesRead 1000, size 300,
            // remaining 50 puts the sample at 650.
            long absoluteOffset = bytesRead - size - remaining;
            index.commitSample(offset, flags, absoluteOffset, size, cryptoData);
        } finally {
            release();
        }
    }

    /**
     * Drops chunks wholly before the position, then copies chunk by chunk, freeing each chunk as
     * soon as it is read to its end; position 150, length 80, capacity 100 copies 50 bytes, frees
     * the chunk and copies 30 from the next.
     */
    public final void copyOut(long absolutePosition, byte[] target, int length) {
        releaseBefore(absolutePosition);
        int remaining = length;
        while (remaining > 0) {
            int relativePosition = (int) (absolutePosition - readHead.startPosition);
            int bytesToCopy = Math.min(remaining, capacity - relativePosition);
            MemoryChunk allocation = readHead.chunk;
            System.arraycopy(allocation.data, relativePosition + 0, target,
                    length - remaining, bytesToCopy);
            absolutePosition += bytesToCopy;
            remaining -= bytesToCopy;
            if (absolutePosition == readHead.endPosition) {
                source.release(allocation);
                readHead = readHead.clear();
            }
        }
    }

    public final boolean seekTo(long timeUs, boolean toKeyframe) {
        long seekFromPosition = index.seekToKeyframe(timeUs, toKeyframe);
        // -1 means the index found no usable position, so no chunk is freed.
        if (seekFromPosition == -1L) {
            return false;
        }
        releaseBefore(seekFromPosition);
        return true;
    }

    /**
     * Returns the index's largest queued time, not a byte count.
     */
    public final long getLength() {
        return index.getLargestQueuedTimeUs();
    }

    public final MediaFormat2 getCurrentSource() {
        return index.getUpstreamFormat();
    }


    /**
     * Succeeds only from state 0, so a refused or busy buffer fails.
     */
    public final boolean tryAcquire() {
        return state.compareAndSet(0, 1);
    }

    /**
     * Any state other than 1 means close or abort ran during the write, so the buffer is reset
     * here.
     */
    public final void release() {
        if (!state.compareAndSet(1, 0)) {
            reset();
        }
    }

}
