/*
 * Static helpers that leave the app through intents. One sends a share chooser carrying a store
 * address for this package, and the other opens a store page through the market scheme with a web
 * fallback. The two dashboard methods only forward to these.
 */
package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tools.auto.recover.deleted.messages.R;

/** Leaves the app for its store page, or shares it. */
public final class ActivityNavigator {
    /**
     * No instances are possible; every member is static.
     */
    private ActivityNavigator() {
    }

    /** Shares a link to the app's store page. */
    public static void launch(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // share_app_text must take one format argument, which receives the store address built
        // from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // createChooser makes the system show the share picker every time rather than a remembered
        // default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_title)));
    }

    /** Opens a package's store page: the store app, or the web page without one. */
    public static void openStorePage(Activity activity, String packageName) {
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException, and
        // the same page is then opened as a web address.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The dashboard's rate button: the app's own store page. */
    public static void onDashboardAction(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    /** The dashboard's share button. */
    public static void onDashboardSelection(Activity activity) {
        launch(activity);
    }
}
