/*
 * Builds two lookup tables that map enum ordinals to switch case numbers: one for value kinds
 * (byte string, message, string) and one for field collection types (map, vector, scalar).
 */
package app.ads2;

public final class FieldTypeSwitchMap {
	/**
	 * Sized by the ValueKind constant count; any kind not set below maps to 0.
	 */
	public static final int[] $SwitchMap$app$ads2$ValueKind = new int[ValueKind.values().length];
	public static final int[] $SwitchMap$app$ads2$FieldCollection;

	static {
		// Each assignment sits in its own try so that a missing constant leaves only its own slot
		// at 0.
		try {
			$SwitchMap$app$ads2$ValueKind[ValueKind.BYTE_STRING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ads2$ValueKind[ValueKind.MESSAGE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ads2$ValueKind[ValueKind.STRING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		// This array is set inside the static block so it is filled in the same pass as the first
		// table.
		$SwitchMap$app$ads2$FieldCollection = new int[FieldType.values().length];
		try {
			$SwitchMap$app$ads2$FieldCollection[FieldType.MAP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ads2$FieldCollection[FieldType.VECTOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$ads2$FieldCollection[FieldType.SCALAR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
