// Stand-in for Google Mobile Ads' internal logger (not served): logcat only.
package adlog;

import android.util.Log;

public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
