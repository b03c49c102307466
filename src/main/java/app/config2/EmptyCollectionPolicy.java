package app.config2;

/** A flag holder of the database flags. */
public interface EmptyCollectionPolicy extends AppFlagValues {
}
