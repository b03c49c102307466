/*
 * Assembles a Retrofit instance whose API methods may return Counter and whose callbacks are
 * posted to the main looper. Builder collects the base URL, converter factories and HTTP client,
 * and build wires them together with CounterAdapterFactory. When Retrofit meets a Counter<T>
 * return type, that factory wraps the call in a CallCounter bound to the same main-thread
 * executor. CallCounter.enqueue turns each Retrofit outcome into a ResponseCallback call made on
 * that executor.
 */
package rest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.http.Counter;
import app.http.Response;
import app.http.ResponseCallback;
import app.network.HttpBody;
import app.network.Raw;
import http.ClientConfig;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the REST client of the template API: its base URL, JSON converters and HTTP client, and
 * calls that come back as Counter.
 */
public class ApiClientBuilder {

    public static class Builder {
        public String baseUrl;
        /**
         * Filled by callers before build. Factories are registered in list order and Retrofit asks
         * them in that order, so an earlier factory wins for a type both accept.
         */
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public ClientConfig client;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(ClientConfig client) {
            this.client = client;
            return this;
        }

        public Retrofit build() {
            // Answers are handed over on the main thread, as the screens that ask expect.
            Handler main = new Handler(Looper.getMainLooper());
            // The adapter factory registered here is what lets API methods declare Counter return
            // types.
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                    .callbackExecutor(main::post)
                    .addCallAdapterFactory(new CounterAdapterFactory());
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            // Without a ClientConfig, Retrofit falls back to a default OkHttpClient of its own.
            if (client != null) {
                builder.client(client.client);
            }
            return builder.build();
        }
    }

    /** Makes API methods that return Counter<T> send their request as a call. */
    public static class CounterAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Counter.class) {
                // Null tells Retrofit this factory doesn't handle the type, so it goes on to the
                // next adapter factory.
                return null;
            }
            // Example: for Counter<User> this is User, the type the converters decode the body
            // into. The cast needs the return type to carry a type argument.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Counter<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Counter<Object> adapt(Call<Object> call) {
                    // Each wrapped call gets the executor that Builder.build set.
                    return new CallCounter<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }

    public static class CallCounter<T> implements Counter<T> {
        public final Call<T> call;
        public final Executor callbackExecutor;

        public CallCounter(Call<T> call, Executor callbackExecutor) {
            this.call = call;
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public void enqueue(final ResponseCallback<T> callback) {
            // Captured so the callbacks receive this Counter rather than the anonymous Retrofit
            // Callback below.
            final Counter<T> self = this;
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, retrofit2.Response<T> r) {
                    HttpBody error = null;
                    try {
                        // The error body is read once into a string. If reading fails, the
                        // response still goes out, with no error body.
                        error = r.errorBody() == null ? null : new HttpBody(r.errorBody().string());
                    } catch (IOException ignored) {
                    }
                    // For an unsuccessful status Retrofit's body() is null and the content is in
                    // the error body, so the Response carries both.
                    Response<T> response = new Response<>(new Raw(r.code(), r.message()), r.body(), error);
                    // onResult gets every HTTP answer, error statuses included; only a request
                    // that produced no response goes to onError.
                    callbackExecutor.execute(() -> callback.onResult(self, response));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    callbackExecutor.execute(() -> callback.onError(self, t));
                }
            });
        }
    }
}
