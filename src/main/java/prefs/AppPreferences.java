/*
 * A lazily created singleton over the private SharedPreferences file app_preferences, obtained
 * through AppContext. getInstance is synchronized and rebuilds the instance whenever
 * AppContext.get() returns a different object from the one it was built with. Every put writes
 * through apply, which updates memory at once and disk in the background. The exception is the
 * three-argument putBoolean, which can commit synchronously. Every get passes its default straight
 * through.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContext;

/** The app's settings, kept in one SharedPreferences file. */
public final class AppPreferences {
    /**
     * Guarded by the class lock through synchronized getInstance; instance() goes through the same
     * path.
     */
    private static AppPreferences instance;

    public final SharedPreferences preferences;
    private final Context context;

    private AppPreferences(Context context) {
        // Kept only so getInstance can detect a changed application context.
        this.context = context;
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance() {
        // A new application context (a new process, or a new test) gets its own settings file.
        if (instance == null || instance.context != AppContext.get()) {
            // The context is compared by reference, so any other object returned from
            // AppContext.get() causes a rebuild over the same file name.
            instance = new AppPreferences(AppContext.get());
        }
        return instance;
    }

    public static AppPreferences instance() {
        return getInstance();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Like every typed getter here, this throws ClassCastException if the key holds a value of
     * another type.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** commit = write at once (synchronously) instead of apply(). */
    public void putBoolean(String key, boolean value, boolean commit) {
        SharedPreferences.Editor editor = preferences.edit().putBoolean(key, value);
        // commit blocks the calling thread until the write finishes, and its success flag is not
        // used here. apply returns at once.
        if (commit) editor.commit(); else editor.apply();
    }

    /** The stored string, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
