/*
 * Declares Layer, an empty subclass of Base that Panel in turn extends.
 */
package app.model;

public class Layer extends Base{
}
