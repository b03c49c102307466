package app.ads2;

import java.util.Map;

/**
 * A class that holds a map of parameters with a tag.
 */
public final class TaggedParams {
  /**
   * The map of parameters.
   */
  public Map<String, String> parameters;
  
  /**
   * The tag for the parameters.
   */
  public String name;
  
  /**
   * The map is kept by reference, so later changes the caller makes to it stay visible here.
   */
  public TaggedParams(String name, Map<String, String> parameters) {
    this.name = name;
    this.parameters = parameters;
  }
}
