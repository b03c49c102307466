/*
 * Declares Tag, an empty public interface that defines no methods, only a type.
 */
package app.colorpicker;

public interface Tag {}
