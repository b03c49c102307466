package app.loader;

/**
 * Priority of a {@link Request}.
 */
public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST,
}
