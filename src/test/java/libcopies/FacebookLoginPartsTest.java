/*
 * Robolectric tests for app UI helpers built on the Facebook SDK. They check that a logout
 * listener clears the session state, that a tracker copies the current profile id into a
 * ProfilePictureView, and that a tooltip moves its arrows and is dismissed by a runnable. Before
 * each test, initSdkOffline initializes the SDK inside the Robolectric application.
 */
package libcopies;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.ProfilePictureView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.AnchorTooltip;
import app.ui.LogoutClickListener;
import app.ui.PopupRunnable;
import app.ui.ProfileViewTracker;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginPartsTest {
    private Context ctx;

    @Before
    public void initSdkOffline() {
        ctx = RuntimeEnvironment.getApplication();
        FacebookSdk.setExecutor(r -> { }); // no background work: no network
        FacebookSdk.setApplicationId("1234");
        FacebookSdk.setClientToken("token");
        // The app id and client token are set before sdkInitialize so that initialization finds
        // them in place.
        FacebookSdk.sdkInitialize(ctx);
    }

    @Test
    public void logoutClearsTokenProfileAndExpressLogin() {
        // A current token and profile are put in place so the logout can be seen clearing both.
        AccessToken.setCurrentAccessToken(new AccessToken("tok", "1234", "u1", null, null, null, null, null, null, null));
        Profile.setCurrentProfile(new Profile("u1", "Ann", null, "Lee", "Ann Lee", null));
        // The flag is set to true first, and the check below reads it with a default of true. So
        // only a false actually written by the listener passes.
        ctx.getSharedPreferences("com.facebook.loginManager", 0).edit().putBoolean("express_login_allowed", true).commit();
        // The listener is called directly, with no dialog object behind it.
        new LogoutClickListener(LoginManager.getInstance()).onClick(null, -2);
        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(Profile.getCurrentProfile());
        assertFalse(ctx.getSharedPreferences("com.facebook.loginManager", 0).getBoolean("express_login_allowed", true));
    }

    @Test
    public void profileTrackerShowsTheNewProfile() {
        ProfilePictureView view = new ProfilePictureView(ctx);
        // The tracker is created before the profile changes so that it can see the change.
        ProfileViewTracker tracker = new ProfileViewTracker(view);
        Profile.setCurrentProfile(new Profile("u7", "Bo", null, "Li", "Bo Li", null));
        // Idling the main looper runs anything the profile change posted there, before the view's
        // id is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("u7", view.getProfileId());
        // Setting the profile to null must also clear the view's profile id.
        Profile.setCurrentProfile(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getProfileId());
        // The tracker is stopped once the checks are done.
        tracker.stopTracking();
    }

    @Test
    public void tooltipArrowsFollowThePopupAndDismiss() {
        // A set-up activity gives the anchor a window, which the drop-down popup needs before it
        // can show.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, 100, 100);
        activity.setContentView(root);
        AnchorTooltip tip = new AnchorTooltip(anchor);
        // The bubble and popup are set directly on the tooltip's fields rather than built by the
        // tooltip.
        tip.bubble = new AnchorTooltip.Bubble(new View(activity), new View(activity));
        tip.popupWindow = new PopupWindow(new FrameLayout(activity), 50, 50);
        tip.popupWindow.showAsDropDown(anchor);
        // With the popup shown as a drop-down under the anchor, the scroll callback is expected to
        // show the top arrow and hide the bottom one.
        tip.scrollChangedListener.onScrollChanged();
        assertEquals(View.VISIBLE, tip.bubble.topArrow.getVisibility());
        assertEquals(View.INVISIBLE, tip.bubble.bottomArrow.getVisibility());
        // Running PopupRunnable on this tooltip is expected to close its popup.
        new PopupRunnable(0, tip).run();
        assertFalse(tip.popupWindow.isShowing());
    }
}
