package app.ads2;

/** An enum of a protocol message, whose values carry wire numbers. */
public interface NumberedEnum {
}
