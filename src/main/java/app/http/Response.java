/*
 * Pairs a raw HTTP response with a typed body, taking the message, success check and text form
 * from the raw response.
 */
package app.http;

import app.network.HttpBody;
import app.network.Raw;

import java.util.Objects;

public final class Response<T> {
	public final Raw response;
	public final T body;

	public Response(Raw response, T body, HttpBody errorBody) {
		this.response = response;
		this.body = body;
	}

	/**
	 * Throws NullPointerException for a null raw response and IllegalArgumentException for an
	 * unsuccessful one, so results built here wrap only successful responses.
	 */
	public static <T> Response<T> success(T body, Raw response) {
		Objects.requireNonNull(response, "rawResponse == null");
		if (response.isSuccessful()) {
			return new Response<>(response, body, null);
		}
		throw new IllegalArgumentException("rawResponse must be successful response");
	}

	public String getMessage() {
		return response.message;
	}

	public boolean isSuccessful() {
		return response.isSuccessful();
	}

	@Override
	public String toString() {
		return response.toString();
	}
}
