/*
 * Empty interface that declares no methods; ServiceHandle implements it.
 */
package app.loader2;

public interface LoaderMarker {
}
