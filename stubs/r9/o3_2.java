// Stand-in for Google Mobile Ads' internal AdListener wrapper.
package r9;

public final class o3_2 {
    public final l9.c_2 a;

    public o3_2(l9.c_2 listener) {
        a = listener;
    }
}
