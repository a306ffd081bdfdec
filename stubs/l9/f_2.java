// Stand-in for Google Mobile Ads' AdSize (a = getCurrentOrientationAnchoredAdaptiveBannerAdSize).
package l9;

import android.content.Context;

public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width, 50);
    }
}
