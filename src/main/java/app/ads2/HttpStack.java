package app.ads2;

import java.io.IOException;
import java.util.Map;

public abstract class HttpStack {
    public abstract HttpResponse performRequest(Request<?> request, Map<String, String> map) throws IOException;
}
