package app.ads2;

public final class CloseTypeSwitchMap {
	public static final int[] $SwitchMap$CloseEvent$Type = new int[CloseEvent.Type.values().length];

	static {
		try {
			$SwitchMap$CloseEvent$Type[CloseEvent.Type.CUSTOM_CLOSE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$CloseEvent$Type[CloseEvent.Type.BACK_BUTTON.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$CloseEvent$Type[CloseEvent.Type.CLOSE_BUTTON.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$CloseEvent$Type[CloseEvent.Type.OTHER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
