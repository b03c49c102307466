/*
 * Interface that re-declares equals and hashCode from Object; implementers still inherit Object's
 * versions unless they override them.
 */
package app.ads2;

public interface EqualityContract {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
