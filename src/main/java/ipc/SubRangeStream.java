/*
 * Window over another SizedStream whose bounds are clamped into the full stream's length at
 * construction and again on each openRange, so reads stay inside the window.
 */
package ipc;

import java.io.IOException;
import java.io.InputStream;

/** A {@link SizedStream} which only streams a subrange of another {@code SizedStream}. */
public final class SubRangeStream extends SizedStream {

  public final SizedStream fullStream;
  public final long start;

  public final long end;

  public SubRangeStream(SizedStream stream, long start, long length) {
    fullStream = stream;
    this.start = clamp(start);
    // Example: full length 100, start 80, length 50 gives start 80 and end 100, so length() is 20.
    this.end = clamp(this.start + length);
  }

  @Override
  public final void close() {}

  @Override
  public final long length() {
    return end - start;
  }

  @Override
  public final InputStream openRange(long start, long length) throws IOException {
    // Offsets are relative to the window: with start 10 and end 30, openRange(5, 100) opens the
    // full stream at 15 for 15 bytes.
    long absoluteStart = Math.min(clamp(this.start + start), end);
    long absoluteEnd = Math.min(clamp(absoluteStart + length), end);
    return fullStream.openRange(absoluteStart, absoluteEnd - absoluteStart);
  }

  public final long clamp(long pos) {
    return pos < 0 ? 0 : pos > fullStream.length() ? fullStream.length() : pos;
  }
}
