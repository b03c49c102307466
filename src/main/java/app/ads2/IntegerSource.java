/*
 * RandomAccessList2 specialised to Integer elements, adding no members of its own.
 */
package app.ads2;

public interface IntegerSource extends RandomAccessList2<Integer> {
}
