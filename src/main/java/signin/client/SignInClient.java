package signin.client;

/** A client that signs the user in to the APIs' scopes. */
public interface SignInClient {
    void startSignIn();
}
