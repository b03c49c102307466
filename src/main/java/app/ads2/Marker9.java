package app.ads2;

/** Gives a hybrid decrypter the data-encapsulation cipher for its derived key. */
public interface Marker9 {
}
