// Stand-in for the shaded Tink Parameters base type; cd2 holds Tink's own.
package crypto;

public abstract class CryptoParameters {
}
