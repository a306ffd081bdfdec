// Stand-in for Google Mobile Ads' VideoOptions and VideoOptions.Builder (a_2).
package l9;

public final class r {
    public r(a_2 builder) {
    }

    public static final class a_2 {
    }
}
