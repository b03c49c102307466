/*
 * Declares Panel, an empty subclass of Layer that Frame in turn extends.
 */
package app.model;

public class Panel extends  Layer {
}
