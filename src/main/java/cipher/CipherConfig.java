package cipher;

/**
 * First part of the key that encrypts the app's code for the template API (with "149" it is the
 * 16-byte AES key).
 */
public class CipherConfig {
    public static String secretKey = "template-api-";
}
