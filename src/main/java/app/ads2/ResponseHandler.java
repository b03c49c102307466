/*
 * Callback receiving a ProcessorBase together with an untyped value.
 */
package app.ads2;

public interface ResponseHandler {
    void handle(ProcessorBase processor, Object value);
}
