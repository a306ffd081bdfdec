// Stand-in for Google Mobile Ads' shaded Tink (not served): a key (Tink Key).
package app.util.font;

public abstract class CryptoKey {
    public abstract Integer getIdRequirementOrNull();
}
