package app.ads2;

public final class Utf8Utils {

  /**
   * Returns {@code true} if the {@code bytes} that represent code points are valid utf-8.
   */
  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    return PROCESSOR.update(0, bytes, index, limit) == 0;
  }

  /** Incomplete Utf-8 byte[] representation found when checking for byte validity. */
  public static int incompleteStateFor(byte[] bytes, int index, int limit) {
    byte byte1 = bytes[index - 1];
    switch (limit - index) {
      case 0:
        return incompleteSingleByte(byte1);
      case 1:
        return incompleteTwoByte(byte1, bytes[index]);
      case 2:
        return incompleteThreeByte(byte1, bytes[index], bytes[index + 1]);
      default:
        throw new AssertionError();
    }
  }

  /** Incomplete Utf-8 state for a single leading byte. */
  public static int incompleteSingleByte(int byte1) {
    return (byte1 > (byte) 0xF4 ? -1 : byte1);
  }

  /** Incomplete 2-byte or greater Utf-8 byte[] representation found while checking for byte validity. */
  public static int incompleteTwoByte(int byte1, int byte2) {
    return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF ? -1 : byte1 ^ (byte2 << 8));
  }

  /** Incomplete 2-byte or greater Utf-8 byte[] representation found while checking for byte validity. */
  public static int incompleteThreeByte(int byte1, int byte2, int byte3) {
    return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF
        ? -1
        : byte1 ^ (byte2 << 8) ^ (byte3 << 16));
  }

  /** Returns the number of bytes in the utf-8-encoded form of {@code sequence}. */
  public static int encodedLength(CharSequence sequence) {
    // Warning to maintainers: this implementation is highly optimized.
    int utf16Length = sequence.length();
    int utf8Length = utf16Length;
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // Counts the remaining chars, including surrogate pairs.
        int generalLength = 0;
        for (; i < utf16Length; i++) {
          char c1 = sequence.charAt(i);
          if (c1 < 0x800) {
            generalLength += (0x7f - c1) >>> 31; // branch free!
          } else {
            generalLength += 2;
            if (Character.MIN_SURROGATE <= c1 && c1 <= Character.MAX_SURROGATE) {
              // Check that we have a well-formed surrogate pair.
              int cp = Character.codePointAt(sequence, i);
              if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                throw new UnpairedSurrogateException(i, utf16Length);
              }
              i++;
            }
          }
        }
        utf8Length += generalLength;
        break;
      }
    }

    if (utf8Length < utf16Length) {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion
      throw new IllegalArgumentException(
          "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

public static final Utf8Processor PROCESSOR =
      UnsafeUtil.hasUnsafeArrayOperations && UnsafeUtil.hasUnsafeByteBufferOperations
              && !app.config2.PlatformDetector.isLibcoreMemoryUsable()
          ? new UnsafeProcessor()
          : new SafeProcessor();

  /**
   * Decodes the given byte array slice into a new {@code String}.
   */
  public static String decodeUtf8(byte[] bytes, int index, int size) {
    return PROCESSOR.decode(bytes, index, size);
  }
}
