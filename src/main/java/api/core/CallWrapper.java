/*
 * Plain mutable holder pairing an ApiMethod with its RegisterRequest and request code.
 */
package api.core;

import api.common.RegisterRequest;

public final class CallWrapper {
    public ApiMethod apiMethod;
    public RegisterRequest<?> resultHolder;
    public int requestCode;
}
