/*
 * A lite message holding an id, a label, three booleans and an optional nested Page policy.
 * Presence is tracked in bitField0_, and getPolicy substitutes the Page default instance when no
 * policy is stored. dynamicMethod maps a 1-based index through ParserInput.methodToInvoke to
 * create instances, a builder, message info, the default instance or a lazily created parser. The
 * static block registers the default instance under ServiceConfig.class.
 */
package app.config2;

import app.ads2.Parser;

public final class ServiceConfig extends
    GeneratedMessageLite<ServiceConfig, ServiceConfig.ServiceConfigBuilder> implements
    MessageLiteOrBuilder {
  public static final ServiceConfig defaultInstance = new ServiceConfig();
  public static volatile Parser<ServiceConfig> parser;
  /**
   * Presence bits read or set here: 1 id, 2 label, 32 policy.
   */
  public int bitField0_;
  public boolean enabledFlag_;
  public int id_;
  public String label_ = "";
  public Page policy_;
  public boolean verbose_;
  public boolean active_;

  public ServiceConfig() {
  }

  public static final class ServiceConfigBuilder extends
      GeneratedMessageLite.Builder<ServiceConfig, ServiceConfigBuilder> implements
      MessageLiteOrBuilder {
    public ServiceConfigBuilder() {
      super(ServiceConfig.defaultInstance);
    }

    /**
     * The argument is ignored, and the builder always starts from the default instance.
     */
    public ServiceConfigBuilder(ParserInput switchMap) {
      super(ServiceConfig.defaultInstance);
    }
  }

  public final boolean hasId() {
    return (bitField0_ & 1) != 0;
  }

  public final int getId() {
    return id_;
  }

  public final String getLabel() {
    return label_;
  }

  public final void setLabel(String value) {
    // A null label throws NullPointerException before the bit is set.
    value.getClass();
    bitField0_ |= 2;
    label_ = value;
  }

  public static void setLabel(ServiceConfig config, String value) {
    config.setLabel(value);
  }

  public final boolean getEnabledFlag() {
    return enabledFlag_;
  }

  public final boolean getVerbose() {
    return verbose_;
  }

  public final boolean getActive() {
    return active_;
  }

  public final boolean hasPolicy() {
    return (bitField0_ & 32) != 0;
  }

  public final Page getPolicy() {
    // A missing policy reads as Page.defaultInstance, so callers never get null, and hasPolicy
    // tells the two cases apart.
    return policy_ == null ? Page.defaultInstance : policy_;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Each case returns, so only unmapped entries reach the UnsupportedOperationException after
    // the switch.
    switch (ParserInput.methodToInvoke[method - 1]) {
      case 1:
        return new ServiceConfig();
      case 2:
        return new ServiceConfigBuilder(null);
      case 3: {
        Object[] objects = new Object[]{"", "", "", "", "", "", ""};
        return newMessageInfo(defaultInstance, "", objects);
      }
      case 4:
        return defaultInstance;
      case 5: {
        // The local copy shadows the static field, which is reached through the class name, and
        // the double check under the class lock creates a single parser.
        Parser<ServiceConfig> parser = ServiceConfig.parser;
        if (parser == null) {
          synchronized (ServiceConfig.class) {
            parser = ServiceConfig.parser;
            if (parser == null) {
              parser = new DefaultParser<>(defaultInstance);
              ServiceConfig.parser = parser;
            }
          }
        }
        return parser;
      }
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Runs after defaultInstance is assigned, so a non-null default is registered.
    GeneratedMessageLite.defaultInstanceMap.put(ServiceConfig.class, defaultInstance);
  }
}
