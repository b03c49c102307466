package app.ads2;

/**
 * A {@link RandomAccessList2} of {@link Long}.
 */
public interface LongCallback extends RandomAccessList2<Long> {

}
