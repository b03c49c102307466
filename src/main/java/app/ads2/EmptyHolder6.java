/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package app.ads2;

public final class EmptyHolder6 {
}
