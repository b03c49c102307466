/*
 * Wraps one AppSettings value in a final field.
 */
package app.ads2;

public final class ConfigHolder5
{
     public final AppSettings config;

     public ConfigHolder5(AppSettings config) {
          super();
          this.config = config;
     }
}
