/*
 * Robolectric tests for the two permission screens: the simple one used before message recovery
 * and the full one used before the status saver and cleaner. Each test starts an activity with a
 * bundle_key_from extra naming where to go once everything is granted. It drives the activity by
 * clicking buttons and answering permission requests and activity results through Robolectric
 * shadows. It then checks the requests made, the toasts, the screen forwarded to and whether the
 * activity finishes. setUp clears the shared preferences and the notification listener setting, so
 * grants from one test do not carry into the next.
 */
package settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.permissions.SimplePermissionsFactory;
import prefs.AppPreferences;
import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    /**
     * The media permissions both screens request, taken from the app's own factory so the expected
     * arrays match what the activities ask for.
     */
    static final String[] MEDIA = SimplePermissionsFactory.mediaPermissions;
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.set(app);
        AppPreferences.getInstance().preferences.edit().clear().commit(); // the singleton outlives a test
        // NotificationManagerCompat keeps the last listener list it read while the setting is unset
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    void allowNotificationAccessAndBattery() {
        // Lists a listener component of this package as enabled and exempts the package from
        // battery optimization, the grants the screens check besides media.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/app.Listener");
        shadowOf((PowerManager) app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    static Intent from(Class<? extends Activity> screen, String from) {
        // The extra value selects the destination; without it, as in simpleScreenCloseFinishes,
        // the screen still opens.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle_key_from", from);
    }

    @Test
    public void simpleScreenDeniedMediaShowsTheDeniedToast() {
        PermissionsSimpleActivity activity = Robolectric.buildActivity(PermissionsSimpleActivity.class,
                from(PermissionsSimpleActivity.class, "forward_to_recover")).setup().get();
        activity.findViewById(R.id.btn_storage).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The simple screen uses request code 3, while the full screen below uses request code 1.
        assertEquals(3, request.requestCode);
        assertArrayEquals(MEDIA, request.requestedPermissions);
        // Each -1 is PackageManager.PERMISSION_DENIED; the screen must show the denial toast and
        // stay open for another try.
        activity.onRequestPermissionsResult(3, MEDIA, new int[] { -1, -1, -1, -1 });
        assertEquals(app.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void simpleScreenRationaleCancelFinishes() {
        PermissionsSimpleActivity activity = Robolectric.buildActivity(PermissionsSimpleActivity.class,
                from(PermissionsSimpleActivity.class, "forward_to_recover")).setup().get();
        // With a rationale due for every media permission, the storage button shows an explanation
        // dialog instead of requesting.
        for (String p : MEDIA) shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        activity.findViewById(R.id.btn_storage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.NEGATIVE).performClick();
        assertEquals(app.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        // Cancelling the rationale both shows the denial toast and closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void simpleScreenAsksForNotificationAccessThenOpensRecover() {
        PermissionsSimpleActivity activity = Robolectric.buildActivity(PermissionsSimpleActivity.class,
                from(PermissionsSimpleActivity.class, "forward_to_recover")).setup().get();
        shadowOf(app).grantPermissions(MEDIA);
        activity.findViewById(R.id.btn_storage).performClick(); // held: proceed to the next step
        // Media is already granted, so the next missing grant is notification access, whose
        // settings page is opened for a result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.getAction());

        allowNotificationAccessAndBattery();
        // The grants are set before the result arrives, so the screen's re-check sees notification
        // access on.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(activity.isNotificationAccessEnabled());
        activity.findViewById(R.id.btn_skip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skip forwards to the recovery screen chosen by forward_to_recover and closes this one.
        assertEquals("com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void simpleScreenCloseFinishes() {
        PermissionsSimpleActivity activity = Robolectric.buildActivity(PermissionsSimpleActivity.class).setup().get();
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenStoresThePickedFolderThenOpensTheSaver() {
        // A plain activity serves as the caller of PermissionsActivity.start, and the intent it
        // starts is then used to build the screen.
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsActivity.start(dashboard, "forward_to_status");
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("forward_to_status", started.getStringExtra("bundle_key_from"));

        allowNotificationAccessAndBattery();
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, started).setup().get();
        activity.findViewById(R.id.btn_storage).performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(MEDIA);
        // Each 0 is PackageManager.PERMISSION_GRANTED; the shadow grant above makes later
        // permission checks agree with this result.
        activity.onRequestPermissionsResult(1, MEDIA, new int[] { 0, 0, 0, 0 });

        // After media, the full screen asks for a folder through the document tree picker and
        // stays open while waiting for it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertFalse(activity.isFinishing());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));

        // The picked tree URI is stored verbatim under key_wa_media_uri, the same key the saver
        // test sets up.
        assertEquals(tree.toString(), AppPreferences.getInstance().getString("key_wa_media_uri", null));
        assertTrue(activity.hasFolderAccess());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tools.auto.recover.deleted.messages.features.saver.SaverActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenBackFinishes() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class,
                from(PermissionsActivity.class, "forward_to_clean")).setup().get();
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenForwardsAtOnceWhenAllIsGranted() {
        allowNotificationAccessAndBattery();
        shadowOf(app).grantPermissions(MEDIA);
        // Everything is granted before setup, so the screen forwards during creation without any
        // click.
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class,
                from(PermissionsActivity.class, "forward_to_recover")).setup().get();
        assertEquals("com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
