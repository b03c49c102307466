/*
 * Empty final class that implements LoaderMarker and has no members.
 */
package app.loader2;

public final class ServiceHandle implements LoaderMarker {
}
