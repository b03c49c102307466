/*
 * Generic class with no members, typed by a Message2 subtype and a second type.
 */
package app.ads2;

public class TypedContainer<ContainingType extends Message2, Type> {}
