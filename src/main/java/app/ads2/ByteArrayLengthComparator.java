/*
 * Orders byte arrays by ascending length; the subtraction cannot overflow because lengths are
 * never negative.
 */
package app.ads2;

import java.util.Comparator;

/** Compares byte array lengths. */
public final class ByteArrayLengthComparator implements Comparator<byte[]> {
  @Override
  public final int compare(byte lhs[], byte rhs[]) {
    return lhs.length - rhs.length;
  }
}
