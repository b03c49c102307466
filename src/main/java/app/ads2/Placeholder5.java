/*
 * An empty interface that declares no methods.
 */
package app.ads2;

public interface Placeholder5 {
}
