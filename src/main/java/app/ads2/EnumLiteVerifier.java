package app.ads2;

/** Accepts numbers that {@link MappedEnum} maps to a value. */
public final class EnumLiteVerifier implements IntCondition {
  public static final IntCondition INSTANCE = new EnumLiteVerifier();

  @Override
  public boolean isInRange(int num) {
    // Returns false for every number that forNumber maps to null.
    return MappedEnum.forNumber(num) != null;
  }
}
