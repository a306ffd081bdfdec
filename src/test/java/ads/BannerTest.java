package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsgate.AdsPermission;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Before
    public void setUp() {
        AdManager.getInstance().initialized = false;
    }

    FrameLayout openDeletedScreen() {
        DeletedActivity screen = Robolectric.buildActivity(DeletedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.banner_container);
    }

    @Test
    public void deletedScreenShowsTheBottomBanner() {
        AppPreferences.getInstance().preferences.edit().clear().commit();
        FrameLayout container = openDeletedScreen();
        assertEquals(1, container.getChildCount());
        AdView adView = (AdView) container.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void noBannerWhenAdsRemoved() {
        AppPreferences.getInstance().putBoolean(AdsPermission.KEY_ADS_REMOVED, true);
        assertEquals(0, openDeletedScreen().getChildCount());
    }
}
