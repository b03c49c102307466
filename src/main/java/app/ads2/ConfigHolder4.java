/*
 * A mutable holder for one MediaFormat2 config, which stays null until assigned.
 */
package app.ads2;

public final class ConfigHolder4 {

  public MediaFormat2 config;
}
