/*
 * Runs one of two jobs, chosen by the mode given at construction. In mode 0 the context is an
 * application context and the text is an app id: it builds a mobile-install event, posts it once
 * to the Graph API "<id>/activities" path, and records the success in shared preferences. In any
 * other mode the context is the hosting activity, and the text is shown in a long snackbar with an
 * OK action.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.facebook.internal.AttributionIdentifiers;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.banner.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.SnackbarAction;

public final class BackgroundTask implements Runnable {

    /**
     * In mode 0 this is an application context; in any other mode it must be a DualMsActivity,
     * because run casts it.
     */
    public final Context context;
    public final String text;
    /**
     * Only 0 is distinguished; any other value selects the snackbar branch.
     */
    public final int mode;

    public BackgroundTask(Context context, String text, int mode) {
        this.mode = mode;
        this.context = context;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        Context context = this.context;
        // mode 0 publishes the install event for the application id; any other mode shows the text in a snackbar
        switch (mode) {
            case 0:
                // A null context or text fails here, before the SDK is touched.
                Intrinsics.checkNotNullParameter(context, "$applicationContext");
                Intrinsics.checkNotNullParameter(text, "$applicationId");
                FacebookSdk.INSTANCE.getClass();
                // Any failure below, including the wrapped JSON error, is caught and dropped, so
                // no timestamp is stored and a later run tries again.
                try {
                    AttributionIdentifiers identifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                    // Each app id keeps its own timestamp; for example, id "123" gives the key
                    // "ping123".
                    String pingKey = Intrinsics.stringPlus("ping", text);
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject installEvent;
                    try {
                        installEvent = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, identifiers, AppEventsLogger.Companion.getAnonymousAppDeviceGUID(context), FacebookSdk.getLimitEventAndDataUsage(context), context);
                    } catch (JSONException e) {
                        throw new FacebookException("An error occurred while publishing install.", e);
                    }
                    // For example, id "123" becomes the path "123/activities".
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{text}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                    // The request is built on every run, but it is sent only while the stored
                    // value is 0, because the check below short-circuits before executeAndWait.
                    GraphRequest request = GraphRequest.Companion.newPostRequest(null, format, installEvent, null);
                    // remember the first ping that went through without an error
                    if (lastPing == 0 && request.executeAndWait().getError() == null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putLong(pingKey, System.currentTimeMillis());
                        edit.apply();
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                BaseActivity activity = (DualMsActivity) context;
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
                // Next, the OK button is reached through the snackbar view's first child and
                // recolored from a hex string.
                snackbar.setAction(android.R.string.ok, new SnackbarAction(0, snackbar));
                ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.parseColor("#075E54"));
                snackbar.show();
                return;
        }
    }
}
