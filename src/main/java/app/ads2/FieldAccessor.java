package app.ads2;

import java.util.List;

@SuppressWarnings("all")
public abstract class FieldAccessor {

  public static final FieldAccessor UNSAFE_IMPL = new ListFieldCopier(null);

  public static final FieldAccessor FALLBACK_IMPL = new FallbackFieldAccessor(null);

  public FieldAccessor(EmptyPlaceholder2 e){}

  /**
   * Returns the current value of the field specified by {@code fieldOffset} as a {@link List}.
   */
  @SuppressWarnings("unchecked")
  public abstract <L> List<L> getObjectList(Object message, long fieldOffset);

  /**
   * Sets the current value of the field specified by {@code fieldOffset} to an immutable form.
   */
  public abstract void makeImmutable(Object message, long fieldOffset);

  public abstract <L> void mergeListsAt(Object message, Object value, long fieldOffset);

}
