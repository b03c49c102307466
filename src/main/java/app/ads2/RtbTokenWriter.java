package app.ads2;

import android.os.Bundle;

/** Writes the RTB token to a Bundle. */
public final class RtbTokenWriter implements Callback2 {
  
  public final String token;
  
  /**
   * accept() casts its argument to Bundle, so any other type throws ClassCastException.
   */
  public RtbTokenWriter(String token) {
    this.token = token;
  }
  
  /**
   * Writes the RTB token to the provided Bundle.
   *
   * @param bundle The Bundle to write the RTB token to.
   */
  @Override
  public final void accept(Object bundle) {
    ((Bundle) bundle).putString("rtb", token);
  }
  
}
