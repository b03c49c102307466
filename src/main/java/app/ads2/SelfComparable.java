/*
 * Marks types that compare only with their own type, and adds no methods.
 */
package app.ads2;

public interface SelfComparable<T extends SelfComparable<T>>
     extends Comparable<T> {

}
