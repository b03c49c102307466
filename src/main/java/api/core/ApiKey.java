package api.core;

import api.Api;
import safeparcel.ParcelWriter;

/**
 * ApiKey to internally identify the Client.
 *
 * @param <O> Represents type of the API options.
 */
public final class ApiKey<O extends Api.ApiOptions> {
    /**
     * When set, equals matches this key only against itself.
     */
    public boolean hasError;
    public Api<O> client;
    public O scope;

    /**
     * hashCode returns this field as is, so keys equal by client and scope must hold the same
     * value.
     */
    public int hash;

    /**
     * Compares client and options of both keys; a key with an error matches only itself.
     *
     * @param o Object to compare with.
     * @return Returns true if the keys are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> apiKey = (ApiKey<?>) o;
        // Both keys must be free of errors before client and options are compared.
        return !hasError && !apiKey.hasError && ParcelWriter.equal(client, apiKey.client) && ParcelWriter.equal(scope, apiKey.scope);
    }

    /**
     * @return Returns ApiKey HashCode.
     */
    @Override
    public final int hashCode() {
        return hash;
    }
}
