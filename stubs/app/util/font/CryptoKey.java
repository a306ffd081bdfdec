// Stand-in for the shaded Tink Key base type; xc2 holds Tink's own.
package app.util.font;

public abstract class CryptoKey {
}
