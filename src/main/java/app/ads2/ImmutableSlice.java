package app.ads2;

public final class ImmutableSlice extends ImmutableList<Object> {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   public ImmutableSlice(Object[] elements, int offset, int length) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   // Elements are read from every second slot of the backing array, starting at offset.
   @Override
   public Object get(int index) {
      AppServices.Utils.checkElementIndex(index, this.length);
      return this.elements[index * 2 + this.offset];
   }

   @Override
   public boolean isPartialView() {
      return true;
   }

   @Override
   public int size() {
      return this.length;
   }
}
