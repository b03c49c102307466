package app.ads;

/** Gender of the user. */
public enum Gender {

  /** Unknown gender. */
  UNKNOWN,

  /** Male gender. */
  MALE,

  /** Female gender. */
  FEMALE;
}
