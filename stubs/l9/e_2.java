// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (a_2).
package l9;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
