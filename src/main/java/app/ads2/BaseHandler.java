/*
 * Abstract AbstractRequest subtype that adds no members of its own.
 */
package app.ads2;

public abstract class BaseHandler extends AbstractRequest {
}
