/*
 * Contract for obtaining an AdLoader2 of AdT from an int and a string.
 */
package app.ads2;

public interface AdRequester<AdT> {
    AdLoader2<AdT> request(int i, String str);
}
