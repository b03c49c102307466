/*
 * A Transform from Integer keys to TypeRegistry.TypeEntry values that declares no members of its
 * own.
 */
package app.ads2;

public final class IntegerKeyAdapter implements Transform<Integer, TypeRegistry.TypeEntry>
{
}
