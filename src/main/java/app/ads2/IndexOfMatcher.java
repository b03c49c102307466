/*
 * Subclasses decide which characters match, and indexOf scans forward from start. Example: a
 * matcher for commas returns 1 on "a,b" from start 0, and -1 from start 2.
 */
package app.ads2;

public abstract class IndexOfMatcher {
    public IndexOfMatcher() {
    }

    public abstract boolean matches(char c);

    public int indexOf(CharSequence sequence, int start) {
        int length = sequence.length();
        Services.Logger2.checkIndex(start, length, "index");
        while (start < length) {
            if (matches(sequence.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }
}
