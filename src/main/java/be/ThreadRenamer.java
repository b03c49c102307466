/*
 * Sets a given thread's name and implements the method-less RenameTag interface.
 */
package be;

public class ThreadRenamer implements RenameTag {
	public void rename(final Thread thread, final String name) {
		thread.setName(name);
	}
}
