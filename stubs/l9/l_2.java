// Stand-in for Google Mobile Ads' OnPaidEventListener (a = onPaidEvent).
package l9;

public interface l_2 {
    void a(g_2 adValue);
}
