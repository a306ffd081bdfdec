// Stand-in for Google Mobile Ads' shaded Tink (not served): key parameters (Tink Parameters).
package crypto;

public abstract class CryptoParameters {
    public abstract boolean hasIdRequirement();
}
