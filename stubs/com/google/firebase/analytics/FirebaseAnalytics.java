// Stand-in for Firebase Analytics (not served by any registry): writes each event to logcat.
// a(Bundle, String) is the form the app calls for logEvent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(Bundle params, String name) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
