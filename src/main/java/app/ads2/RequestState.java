/*
 * Holds request state built through the nested Builder: build() copies the builder's fields into a
 * new RequestState, and toBuilder() copies them back into a fresh Builder, so a state can be
 * altered and rebuilt.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

public class RequestState {
  public final Context context;
  public final ParamsHolder extras;
  /**
   * savedState is the only non-final field, so it may be reassigned after construction.
   */
  public Bundle savedState;
  public final String name;
  public final StringPair listener;
  
  public RequestState(Builder builder, AccessMarker accessMarker) {
    this.context = builder.context;
    this.extras = builder.extras;
    this.savedState = builder.savedState;
    this.name = builder.name;
    this.listener = builder.listener;
  }

  public final Builder toBuilder() {
    Builder builder = new Builder();
    builder.context = this.context;
    builder.extras = this.extras;
    builder.name = this.name;
    builder.savedState = this.savedState;
    builder.listener = this.listener;
    return builder;
  }

  
  public static final class Builder
  {
    public Context context;
    public ParamsHolder extras;
    public Bundle savedState;
    public String name;
    public StringPair listener;
    
    public Builder() {}
    
    public final RequestState build() {
      return new RequestState(this, null);
    }
  }
}
