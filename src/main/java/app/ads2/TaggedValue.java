/*
 * Two-form value whose kind records which constructor ran: kind 1 holds two strings and kind 2
 * holds a string plus an image stub, with the unused field left null.
 */
package app.ads2;

public final class TaggedValue {

  public final int kind;
  public final String stringValue;
  public final String secondaryValue;
  public final NativeAdImageStub objectValue;

  public TaggedValue(String _String, String _secondary) {
    this.kind = 1;
    this.stringValue = _String;
    this.secondaryValue = _secondary;
    this.objectValue = null;
  }

  public TaggedValue(String _String, NativeAdImageStub _Stub) {
    this.kind = 2;
    this.stringValue = _String;
    this.secondaryValue = null;
    this.objectValue = _Stub;
  }

  
}
