/*
 * Empty class with no fields or methods, so its instances hold no state.
 */
package ads.overlay;

public final class OverlayStub {

}
