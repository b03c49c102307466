/*
 * Wraps a list of strings without copying it, so reads always show its current contents. get and
 * size go straight to the wrapped list. Iteration uses StringIterator and StringListIterator,
 * which are built over this view.
 */
package app.config2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A read-only view of a list of strings: later changes to that list show here. */
public final class StringList extends AbstractList<String> implements RandomAccess {
    public final List<String> strings;

    public StringList(List<String> strings) {
        // The list is kept as given, not copied, so later changes to it show through this view.
        this.strings = strings;
    }

    /**
     * Hands out the wrapped list itself, through which its contents can still be changed.
     */
    public static List<String> getStrings(StringList list) {
        return list.strings;
    }

    @Override
    public String get(int index) {
        return strings.get(index);
    }

    @Override
    public int size() {
        return strings.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
