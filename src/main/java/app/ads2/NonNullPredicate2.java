package app.ads2;

public final class NonNullPredicate2 implements IntCondition {
  public static final IntCondition INSTANCE = new NonNullPredicate2();

  @Override
  public final boolean isInRange(int value) {
    // True exactly when CpuArchitecture.find gives a non-null result for this value.
    return CpuArchitecture.find(value) != null;
  }
}
