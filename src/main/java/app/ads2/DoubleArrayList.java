/*
 * Growable list of primitive doubles. values holds the elements in indices below size, and any
 * slots past size are spare capacity. The Object-based List methods box and unbox through Double.
 * Each mutator first calls checkMutable from the base class, and structural changes bump modCount.
 * Growth replaces values with a larger array whose length comes from Strings.Helpers.scaleInt.
 */
package app.ads2;

import app.text.Strings;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtobufList implements RandomAccessList2, Marker, RandomAccess {
    static {
        DoubleArrayList empty = new DoubleArrayList(new double[0], 0);
        empty.mutable = false;
    }

    /**
     * Backing storage; its length is the capacity, and only indices below size hold elements.
     */
    public double[] values;
    public int size;

    public DoubleArrayList() {
        this(new double[10], 0);
    }

    public DoubleArrayList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public boolean contains(Object o) {
        // Compares with ==, so NaN is never found and 0.0 matches -0.0, unlike equals, which
        // compares bit patterns.
        if (o instanceof Double) {
            double value = (Double) o;
            final int n = size;

            for (int i = 0; i < n; i++) {
                if (values[i] == value) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Double)) {
            return -1;
        }

        double value = (Double) o;
        final int n = size;

        // Same == comparison as contains; the first match wins and NaN gives -1.
        for (int i = 0; i < n; i++) {
            if (values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void add(int index, Object element) {
        // The cast runs before checkMutable, so a null or non-Double element throws even on an
        // immutable list.
        double d = (Double) element;
        checkMutable();

        // index may equal size, which appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare room the tail shifts right in place; otherwise it is copied in two parts into
        // the new array, leaving a gap at index.
        if (size < values.length) {
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            int newCapacity = Strings.Helpers.scaleInt(size, 3, 2, 1);
            double[] newArray = new double[newCapacity];
            System.arraycopy(values, 0, newArray, 0, index);
            System.arraycopy(values, index, newArray, index + 1, size - index);
            this.values = newArray;
        }

        values[index] = d;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        addDouble((Double) element);
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        checkMutable();

        ProtoUtil.checkNotNull(collection);

        // Other collection types go through the base class addAll.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList list = (DoubleArrayList) collection;

        // Adding an empty list changes nothing and reports false.
        if (list.size == 0) {
            return false;
        }

        // Guards against int overflow of the combined size. Example: size 10 plus a 5-element list
        // gives newSize 15, and a backing array of length 10 is replaced by a copy of length
        // exactly 15.
        if (Integer.MAX_VALUE - this.size < list.size) {
            throw new OutOfMemoryError();
        }

        int newSize = this.size + list.size;

        if (newSize > this.values.length) {
            this.values = Arrays.copyOf(this.values, newSize);
        }

        System.arraycopy(list.values, 0, values, this.size, list.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DoubleArrayList)) {
            // Other list types still get the base class comparison.
            return super.equals(obj);
        }

        DoubleArrayList list = (DoubleArrayList) obj;

        if (this.size != list.size) {
            return false;
        }

        double[] values = list.values;

        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, matching hashCode, which also hashes doubleToLongBits.
            if (Double.doubleToLongBits(this.values[i]) != Double.doubleToLongBits(values[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public int hashCode() {
        int hash = 1;

        for (int i = 0; i < size; i++) {
            long x = Double.doubleToLongBits(values[i]);
            // Same 31-multiplier fold as List.hashCode, applied to each element's bit pattern.
            hash = (31 * hash) + ProtoUtil.hashLong(x);
        }

        return hash;
    }

    @Override
    public RandomAccessList2 slice(int minimumCapacity) {
        // minimumCapacity becomes the new backing length and must hold every current element; the
        // result is a separate list over the copy.
        if (minimumCapacity < size) {
            throw new IllegalArgumentException();
        }

        double[] newVals = Arrays.copyOf(values, minimumCapacity);
        return new DoubleArrayList(newVals, size);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);
        double value = values[index];

        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }

        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean remove(Object o) {
        checkMutable();

        for (int i = 0; i < size; i++) {
            // o.equals boxes each value into Double, so matching is by bit pattern; a null o
            // throws NullPointerException when the list is non-empty.
            if (o.equals(values[i])) {
                System.arraycopy(values, i + 1, values, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }

        return false;
    }

    @Override
    public void removeRange(int start, int end) {
        checkMutable();

        // Only end < start is checked here; a negative start or an end past size fails inside
        // System.arraycopy.
        if (end < start) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(values, end, values, start, size - end);
        size -= (end - start);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        double d = (Double) element;
        checkMutable();
        checkIndex(index);
        // Replacing a value is not structural, so modCount stays unchanged.
        double originalValue = values[index];
        values[index] = d;
        return originalValue;
    }

    @Override
    public int size() {
        return size;
    }

    public final void addDouble(double d) {
        checkMutable();

        // A full array is first copied into a larger one before appending.
        if (size == values.length) {
            int newCapacity = Strings.Helpers.scaleInt(size, 3, 2, 1);
            double[] newArray = new double[newCapacity];
            System.arraycopy(values, 0, newArray, 0, size);
            this.values = newArray;
        }

        this.values[size++] = d;
    }

    public final void checkIndex(int index) {
        // Valid indices are 0 through size - 1.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        // Builds the message from the index and the current size.
        return Strings.Helpers.formatMixed(35, "Index:", index, ", Size:", size);
    }
}
