/*
 * Holds a key and an IV as public string constants.
 */
package crypto;

/** Key and IV of the advanced-mode style script. No working key ships: decoding fails and the script is skipped. */
public final class CryptoKeys {
    public static final String KEY = "";
    public static final String IV = "";
}
