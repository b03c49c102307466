/*
 * Single-method interface that exposes a boolean check through isEnabled2.
 */
package app.ads2;

public interface Availability {

    boolean isEnabled2();
}
