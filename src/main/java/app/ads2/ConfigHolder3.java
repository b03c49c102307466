/*
 * Both constructors leave config null, and the owner argument is not stored.
 */
package app.ads2;

/**
 * Holds a ParamsHolder instance.
 */
public final class ConfigHolder3 implements TaskArg {
    
  public ParamsHolder config;
  
  public ConfigHolder3(ConfigOwner owner) {
  }
  
  public ConfigHolder3() {
  }
}
