/*
 * Empty marker interface with no methods, so implementers take on no contract.
 */
package app.ads2;

public interface Callback8 {
}
