/*
 * Static table, sized to the MethodToInvoke enum, holding the same ordinal-to-case mapping as
 * StatusOrdinalMapA; any ordinal never assigned reads as 0.
 */
package app.ads2;

public final class StatusOrdinalMapB
{
  public static final int[] ordinalMap = new int[Registry.MethodToInvoke.values().length];
  
  static
  {
    try
    {
      // Mapping set here: ordinal 3 to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
      ordinalMap[3] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {}
    try
    {
      ordinalMap[4] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {}
    try
    {
      ordinalMap[2] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {}
    try
    {
      ordinalMap[5] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError4) {}
    try
    {
      ordinalMap[6] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError5) {}
    try
    {
      ordinalMap[0] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError6) {}
    try
    {
      ordinalMap[1] = 7;
    }
    catch (NoSuchFieldError localNoSuchFieldError7) {}
  }
}
