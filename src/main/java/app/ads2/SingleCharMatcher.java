/*
 * Character matcher that accepts exactly one character, compared with ==.
 */
package app.ads2;

public final class SingleCharMatcher extends IndexOfMatcher {
    public final char character;

    @Override
    public final String toString() {
        char c = this.character;
        char[] cArr2 = new char[6];
        cArr2[0] = '\\';
        cArr2[1] = 'u';
        for (int i = 0; i < 4; i++) {
            cArr2[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String copyValueOf = String.copyValueOf(cArr2);
        return app.text.Helpers.concatThree(app.text.Helpers.lengthOffset(copyValueOf, 18), "CharMatcher.is('", copyValueOf, "')");
    }

    public SingleCharMatcher(char match) {
        this.character = match;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }
}
