/*
 * Factory whose get() always returns null; its constructor argument is ignored.
 */
package app.ads2;

public final class NullValueFactory implements Factory {
	public static NullValueFactory create(ResultHolder2 ignoredParam) {
		return new NullValueFactory(ignoredParam);
	}

	public NullValueFactory(ResultHolder2 ignoredParam) {
	}

	@Override
	public Object get() {
		return null;
	}
}
