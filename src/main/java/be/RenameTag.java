/*
 * Empty marker interface with no methods; ThreadRenamer implements it.
 */
package be;

public interface RenameTag {
}
