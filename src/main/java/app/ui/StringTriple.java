/*
 * Holds three final String values, each set once by the constructor.
 */
package app.ui;

public class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third, float extraValue) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
