/*
 * Wraps an Ac3FrameSource instance, yet both methods forward straight to static methods of
 * Ac3FrameSource, so neither of them consults the stored delegate.
 */
package app.ads2;

public final class Ac3FrameSourceDelegate
{
    public final Ac3FrameSource delegate;
    public Ac3FrameSourceDelegate(final Ac3FrameSource delegate, final NoOpMapper mapper)
    {
        this.delegate = delegate;
    }
    public final int getChannelCount(int n)
    {
        return Ac3FrameSource.getChannelCount(n);
    }
    public final boolean isValid(final int n)
    {
        return Ac3FrameSource.isValid(n);
    }
}
