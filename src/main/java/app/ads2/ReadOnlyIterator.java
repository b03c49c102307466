/*
 * Base iterator whose remove() always throws.
 */
package app.ads2;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> extends UnmodifiableIterator<E> {
	@Override
	@Deprecated
	public final void remove() {
		// remove() is final, so subclasses cannot make removal work.
		throw new UnsupportedOperationException();
	}
}
