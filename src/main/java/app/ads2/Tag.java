package app.ads2;

/**
 * Marker interface.
 */
public interface Tag
{
}
