/*
 * Message type with one enum field, zzev, that holds a signal source number starting at 2. The
 * Registry base calls dynamicMethod with a method number, and each number yields a new instance, a
 * builder, the field layout, the shared default instance, a lazily made parser or a fixed byte.
 * getSource turns the stored number into a SignalSourceType.
 */
package app.ads2;

public final class SignalSource3
    extends Registry<SignalSource3, SignalSource3.Builder> {
  public static volatile Parser<SignalSource3> parser;
  public static final SignalSource3 defaultInstance = new SignalSource3();
  public int bitField;
  // Field name is looked up by the message info below
  public int zzev = 2;

  static {
    // Registers the default instance with Registry when the class loads, so Registry can find it
    // by class.
    Registry.defaultInstanceMap.put(SignalSource3.class, defaultInstance);
  }

  public final SignalSourceType getSource() {
    SignalSourceType type = SignalSourceType.forNumber(zzev);
    // A number that SignalSourceType does not know maps to ENUM_SIGNAL_SOURCE_ADSHIELD instead of
    // null.
    return type == null ? SignalSourceType.ENUM_SIGNAL_SOURCE_ADSHIELD : type;
  }

  @Override
  public final Object dynamicMethod(
      int methodToInvoke, Object arg0, Object arg1) {
    // The method number is looked up one-based, so number 1 reads slot 0 of ordinalMap; any mapped
    // value outside 1 to 7 throws UnsupportedOperationException.
    switch (ProtoSwitchMap.ordinalMap[methodToInvoke - 1]) {
      case 1:
        return new SignalSource3();
      case 2:
        return new SignalSource3.Builder();
      case 3:
        Object[] objects = {
          "",
          "zzev",
          SignalSourceType.verifier()
        };
        String info = "";
        return Registry.newMessageInfo(defaultInstance, info, objects);
      case 4:
        return defaultInstance;
      case 5:
        // Double-checked locking: the volatile field is read without a lock and, only if it is
        // null, read again and set under the class lock, so all threads share one parser.
        Parser<SignalSource3> p = parser;
        if (p == null) {
          synchronized (SignalSource3.class) {
            p = parser;
            if (p == null) {
              p = new Registry.DefaultParser<>(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
      extends Registry.ChunkWriter<SignalSource3, SignalSource3.Builder> {
    public Builder() {
      super(SignalSource3.defaultInstance);
    }
  }
}
