package api.core;

import api.ApiListener;

/**
 * SubListener for the Client APIs.
 */
public interface SubListener extends ApiListener {
}
