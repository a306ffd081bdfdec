// Stand-in for Google Mobile Ads' LoadAdError.
package l9;

public final class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
