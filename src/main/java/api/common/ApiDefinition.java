package api.common;

import api.Api;

/** api.Api under the name the API manager reads it by: its options and client types are Api's. */
public class ApiDefinition<O extends Api.ApiOptions> extends Api<O> {
    public ApiDefinition(String name, ClientBuilder<O> clientBuilder) {
        super(name, clientBuilder);
    }
}
