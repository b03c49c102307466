package app.ads2;

/** Flag deciding whether url generation is done separately. */
public final class SeparateUrlGenerationFlag {
  public static ExperimentFlags<Boolean> separateUrlGenerationEnabled =
      ExperimentFlags.create("gads:separate_url_generation:enabled", false);
}
