package app.ads2;

import org.json.JSONException;

public interface Transformer2<I, O> {
   /**
    * Applies a function to {@code input} and returns the output.
    */
  O apply(I input) throws AdException, AdException3, JSONException;
}
