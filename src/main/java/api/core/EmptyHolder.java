/*
 * Declares a final class with no state or behaviour of its own.
 */
package api.core;

public final class EmptyHolder {

}
