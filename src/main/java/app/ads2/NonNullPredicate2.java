package app.ads2;

public final class NonNullPredicate2 implements IntCondition {
  public static final IntCondition INSTANCE = new NonNullPredicate2();

  @Override
  public final boolean test(int value) {
    // True exactly when NumberedEnum.find gives a non-null result for this value.
    return NumberedEnum.find(value) != null;
  }
}
