package app.config2;

/** A flag holder of the validation flags. */
public interface FlagSupplierMarker {
}
