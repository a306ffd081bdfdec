// Stand-in for Google Mobile Ads' AdError (a = code, b = message).
package l9;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
