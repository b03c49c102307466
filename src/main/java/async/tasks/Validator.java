package async.tasks;

/**
 * An internal interface used to define a validation contract for an object.
 */
public interface Validator {
}
