package app.config2;

/** The switch table of dynamicMethod's steps under the name some messages read ({@link MethodSwitchMap}). */
public final class CaseMap {
    public static final int[] methodMap = MethodSwitchMap.switchMap;
}
