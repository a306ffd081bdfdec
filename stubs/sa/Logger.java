// Stand-in for Google measurement's internal log (writes to logcat only).
package sa;

import android.util.Log;

public class Logger {
    public final Channel failures = new Channel();

    public static class Channel {
        public String last;

        public void log(String message) {
            last = message;
            Log.w("Measurement", message);
        }

        public void logWithValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
