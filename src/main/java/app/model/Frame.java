/*
 * Declares Frame, an empty subclass of Panel and the deepest in the Base chain.
 */
package app.model;

public class Frame extends  Panel {
}
