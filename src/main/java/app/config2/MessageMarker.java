/*
 * Empty marker interface with no members.
 */
package app.config2;

public interface MessageMarker {


}
