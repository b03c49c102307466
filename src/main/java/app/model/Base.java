/*
 * Declares Base, an empty class that Layer, Panel and Frame extend in a chain.
 */
package app.model;

public class Base {
}
