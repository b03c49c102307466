package app.ads2;

/** The components that {@link ComponentBundle2} passes on with the request; it calls none of their members. */
public interface Components {
}
