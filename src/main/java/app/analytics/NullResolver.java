/*
 * StringCombiner whose collect ignores both arguments and returns null; EMPTY is a shared
 * instance.
 */
package app.analytics;

public final class NullResolver implements StringCombiner {

    public static final StringCombiner EMPTY = new NullResolver();

    @Override
    public final String collect(String a, String b) {
        return null;
    }

}
