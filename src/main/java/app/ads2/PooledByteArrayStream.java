package app.ads2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Takes its buffers from the pool and returns them on growth, close and finalize.
 */
public final class PooledByteArrayStream extends ByteArrayOutputStream {
  public final ByteArrayPool pool;

  public PooledByteArrayStream(ByteArrayPool pool, int initialSize) {
    this.pool = pool;
    // Never asks the pool for fewer than 256 bytes. For example, an initialSize of 10 allocates
    // 256.
    buf = this.pool.allocate(Math.max(initialSize, 256));
  }

  @Override
  public final synchronized void write(int oneByte) {
    ensureCapacity(1);
    super.write(oneByte);
  }

  @Override
  public final synchronized void write(byte b[], int off, int len) {
    ensureCapacity(len);
    super.write(b, off, len);
  }

  @Override
  public final void close() throws IOException {
    pool.release(buf);
    buf = null;
    super.close();
  }

  @Override
  public final void finalize() {
    pool.release(buf);
  }

  /**
   * When {@code minCapacity} more bytes would not fit, takes a buffer of twice the needed size
   * from the pool, copies the data over and returns the old buffer to the pool.
   *
   * @param minCapacity the number of bytes about to be written
   */
  public final void ensureCapacity(int minCapacity) {
    if (minCapacity + count > buf.length) {
      // Doubles the required size. With count 300, writing 100 into a 384-byte buffer allocates
      // 800.
      final byte[] newbuf = pool.allocate((count + minCapacity) << 1);
      System.arraycopy(buf, 0, newbuf, 0, count);
      pool.release(buf);
      buf = newbuf;
    }
  }
}
