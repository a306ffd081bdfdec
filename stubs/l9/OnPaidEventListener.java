// Stand-in for Google Mobile Ads' OnPaidEventListener.
package l9;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
