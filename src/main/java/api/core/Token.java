/*
 * Empty class with no fields or methods, so instances carry only identity.
 */
package api.core;

public class Token {
}
