package app.config2;

/** The switch table of dynamicMethod's steps under the name some messages read ({@link MethodSwitchMap}). */
public final class SwitchTable {
    public static final int[] ordinalMap = MethodSwitchMap.switchMap;
}
