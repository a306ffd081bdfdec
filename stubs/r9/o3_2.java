// Stand-in for Google Mobile Ads' internal AdListener wrapper.
package r9;

public final class o3_2 {
    public final l9.AdListener a;

    public o3_2(l9.AdListener listener) {
        a = listener;
    }
}
