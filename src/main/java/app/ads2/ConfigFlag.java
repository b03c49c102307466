/*
 * Reads a typed flag value from shared preferences on each getValue call, using the flag's name as
 * key and its default as fallback. Reads fail with IllegalStateException until the global state is
 * initialized and a provider is set.
 */
package app.ads2;

public final class ConfigFlag<T> extends ExperimentFlags<T>
{
  public ConfigFlag(String name, Object defaultVal, int flagType)
  {
    super(name, defaultVal, flagType);
  }

  @Override
  public final T getValue()
  {
    // This initialization check comes before the provider lookup, so each failure gives its own
    // message.
    if (!GlobalState.initialized.get()) {
      throw new IllegalStateException("Striped code is accessed: 54c42518-856a-44fb-aae0-cd6676d514e5");
    }
    FlagProvider provider = GlobalState.pendingCallback.get();
    if (provider == null) {
      throw new IllegalStateException("Flag is not initialized.");
    }
    Object value;
    // flagType is 1-based, so a flagType of 0 or one past the map's length throws
    // ArrayIndexOutOfBoundsException.
    switch (EnumOrdinalMap.ordinalMap[(flagType - 1)])
    {
    case 1:
      value = Boolean.valueOf(FlagPreferences.getPreferences(((NativeDelegate)provider).delegate).getBoolean(name, ((Boolean)defaultValue).booleanValue()));
      break;
    case 2:
    {
      String key = name;
      long defaultLong = ((Long)defaultValue).longValue();
      NativeDelegate nativeDelegate = (NativeDelegate)provider;
      try
      {
        value = Long.valueOf(FlagPreferences.getPreferences(nativeDelegate.delegate).getLong(key, defaultLong));
      }
      catch (ClassCastException e)
      {
        // the value may have been stored as an int
        value = Long.valueOf(FlagPreferences.getPreferences(nativeDelegate.delegate).getInt(key, (int)defaultLong));
      }
      break;
    }
    case 3:
      // The value is stored and read as a float, so a double default such as 0.1 comes back
      // widened from float precision.
      value = Double.valueOf(FlagPreferences.getPreferences(((NativeDelegate)provider).delegate).getFloat(name, (float)((Double)defaultValue).doubleValue()));
      break;
    case 4:
      value = FlagPreferences.getPreferences(((NativeDelegate)provider).delegate).getString(name, (String)defaultValue);
      break;
    default:
      throw new IllegalStateException();
    }
    return (T)value;
  }

  public static ExperimentFlags booleanFlag(String name)
  {
    // Creates a flag of type 1 whose default is true.
    return new ConfigFlag(name, Boolean.valueOf(true), 1);
  }
}
