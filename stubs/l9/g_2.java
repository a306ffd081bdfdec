// Stand-in for Google Mobile Ads' AdValue (a = precision, b = currency, c = value in micros).
package l9;

public final class g_2 {
    public final int a;
    public final String b;
    public final long c;

    public g_2(int precision, String currency, long valueMicros) {
        a = precision;
        b = currency;
        c = valueMicros;
    }
}
