/*
 * Declares an empty marker interface that has no methods.
 */
package app.ads2;

public interface Tag3 {}
