package be;

/**
 * Made once when text sinks are first used; it holds nothing (each thread's decoder is made by
 * {@link DecoderThreadLocal} on first use).
 */
public class DecoderInitializer {
}
