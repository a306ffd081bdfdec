package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tools.auto.recover.deleted.messages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsgate.AdsPermission;
import app.banner.BaseActivity;
import prefs.AppPreferences;
import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /** A screen with a banner container that asks for its banner, as DeletedActivity does. */
    public static class Screen extends BaseActivity {
        FrameLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_App);
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            container.setId(R.id.banner_container);
            setContentView(container);
            loadBanner();
        }
    }

    @Before
    public void setUp() {
        AppContext.set(RuntimeEnvironment.getApplication());
        AppPreferences.getInstance().preferences.edit().clear().commit();
        AdManager.getInstance().initialized = false;
        AdManager.getInstance().initialize();
    }

    @Test
    public void bottomBannerShowsPlaceholder() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.container.getChildCount());
        AdView adView = (AdView) screen.container.getChildAt(0);
        assertEquals("placeholder-bottom-banner", adView.getAdUnitId());
        assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void noBannerWhenAdsRemoved() {
        AppPreferences.getInstance().putBoolean(AdsPermission.KEY_ADS_REMOVED, true);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.container.getChildCount() == 0);
    }
}
