/*
 * Empty final class; it declares no fields, constants or methods.
 */
package app.ads2;

public final class Constants {
}
