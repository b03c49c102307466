/*
 * Builds a table from close-type ordinals to the case numbers 1 to 4 that switch statements
 * elsewhere look up.
 */
package app.ads2;

public final class CloseTypeSwitchMap {
	/**
	 * Sized by the number of close-type constants; any ordinal not set below keeps 0.
	 */
	public static final int[] $SwitchMap$CloseEvent$Type = new int[ads.overlay.CloseType.values().length];

	static {
		try {
			$SwitchMap$CloseEvent$Type[ads.overlay.CloseType.CUSTOM_CLOSE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$CloseEvent$Type[ads.overlay.CloseType.BACK_BUTTON.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$CloseEvent$Type[ads.overlay.CloseType.CLOSE_BUTTON.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$CloseEvent$Type[ads.overlay.CloseType.OTHER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
