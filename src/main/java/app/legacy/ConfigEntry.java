/*
 * Declares a config record whose fields carry Super.Attribute metadata: label and class_name are
 * marked required, and parameter is optional and starts as null.
 */
package app.legacy;

import app.config.Super;

public final class ConfigEntry extends Super {
    @Super.Attribute(
        name = "label",
        required = true
    )
    public String label;
    @Super.Attribute(
        name = "class_name",
        required = true
    )
    public String className;
    @Super.Attribute(
        name = "parameter",
        required = false
    )
    public String parameter = null;
}
