// Stand-in for Google Mobile Ads' AdSize (a = getCurrentOrientationAnchoredAdaptiveBannerAdSize).
package l9;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize a(Context context, int width) {
        // Height is fixed at 50 here, unlike the SDK, which derives an adaptive height from the
        // device and width.
        return new AdSize(width, 50);
    }
}
