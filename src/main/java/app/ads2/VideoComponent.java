/*
 * Declares a component whose single operation releases what it holds.
 */
package app.ads2;

public interface VideoComponent {

  void release();
}
