/*
 * Groups an AdResponseData, an AdManager and an AdComponentConfig in final fields set once by the
 * constructor.
 */
package app.ads2;

public final class ComponentBundle {

  public final AdResponseData primary;
  public final AdManager secondary;
  public final AdComponentConfig tertiary;

  public ComponentBundle(AdResponseData primary, AdManager secondary, AdComponentConfig tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }
}
