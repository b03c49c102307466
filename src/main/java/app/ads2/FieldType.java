/*
 * Enumerates four field kinds, passing true as the list flag for VECTOR and PACKED_VECTOR.
 */
package app.ads2;

public enum FieldType {
    SCALAR(false), 
    VECTOR(true), 
    PACKED_VECTOR(true), 
    MAP(false);

    private FieldType(final boolean isList) {
    }
}
