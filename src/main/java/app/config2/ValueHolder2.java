package app.config2;

public final class ValueHolder2 {

  public final TypeInfo type;

  public ValueHolder2(TypeInfo type) {
    if (type == null) {
      throw new NullPointerException();
    }

    this.type = type;
  }

  public Object payload;
  public int tag;
  public long timestamp;
}
