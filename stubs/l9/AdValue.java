// Stand-in for Google Mobile Ads' AdValue (a = precision, b = currency, c = value in micros).
package l9;

public final class AdValue {
    public final int a;
    public final String b;
    public final long c;

    public AdValue(int precision, String currency, long valueMicros) {
        a = precision;
        b = currency;
        c = valueMicros;
    }
}
