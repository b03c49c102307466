package app.config2;

/** The switch table of dynamicMethod's steps under the name some messages read ({@link MethodSwitchMap}). */
public final class RangeMessageSwitchMap {
    public static final int[] switchMap = MethodSwitchMap.switchMap;
}
