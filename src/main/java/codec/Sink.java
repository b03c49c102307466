/*
 * A Closeable with no methods of its own, usable as a marker type.
 */
package codec;

import java.io.Closeable;

public interface Sink extends Closeable {
}
