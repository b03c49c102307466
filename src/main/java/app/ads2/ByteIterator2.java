/*
 * Iterator over bytes that adds nextByte, which returns the next element as a primitive byte.
 */
package app.ads2;

import java.util.Iterator;

public interface ByteIterator2 extends Iterator<Byte> {

    byte nextByte();
}
