/*
 * Set multimap backed by the empty RegularMap; EMPTY is the shared instance.
 */
package app.config2;

public final class EmptyCompactMap extends SetMultimapBase<Object, Object> {
	
	public EmptyCompactMap() {
		super((ImmutableMapBase<Object, ImmutableSetBase<Object>>) (ImmutableMapBase) RegularMap.EMPTY, 0, null);
	}
	
	public static final EmptyCompactMap EMPTY = new EmptyCompactMap();
}
