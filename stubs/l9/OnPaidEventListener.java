// Stand-in for Google Mobile Ads' OnPaidEventListener (a = onPaidEvent).
package l9;

public interface OnPaidEventListener {
    void a(AdValue adValue);
}
