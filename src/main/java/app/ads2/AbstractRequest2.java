/*
 * Abstract subclass of AbstractRequest that declares no members of its own.
 */
package app.ads2;

public abstract class AbstractRequest2 extends AbstractRequest {
}
