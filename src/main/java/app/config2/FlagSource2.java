/*
 * Empty interface, which FirebaseInstanceIdFlag implements.
 */
package app.config2;

public interface FlagSource2 {
}
