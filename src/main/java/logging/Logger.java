/*
 * A static-only logging facade. log, info and print write at info level, debug and d at debug,
 * trace at verbose, and error at error level.
 */
package logging;

import android.util.Log;

/** The app's log: every message goes to logcat under one tag. */
public interface Logger {
    /**
     * Every call shares this tag, so a single logcat filter on it shows all of the app's messages.
     */
    String TAG = "RecoverApp";

    static void log(String message) {
        Log.i(TAG, message);
    }

    static void info(String message) {
        Log.i(TAG, message);
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void d(String message) {
        Log.d(TAG, message);
    }

    static void trace(String message) {
        Log.v(TAG, message);
    }

    static void print(String message) {
        Log.i(TAG, message);
    }

    static void error(String message) {
        Log.e(TAG, message);
    }
}
