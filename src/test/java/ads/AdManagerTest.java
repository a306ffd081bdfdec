package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adevents.AdEventHandler;
import adsgate.AdsGate;
import adsgate.AdsPermission;
import app.ads.AdSlot;
import app.ads.AppOpenSlot;
import app.ads.FacebookNativeSlot;
import app.ads.InterstitialSlot;
import app.ads.NativeAdSlot;
import app.ads.RewardedSlot;
import callback.AdCallback;
import prefs.AppPreferences;
import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    static final String CONFIG = "{\"places\":{"
            + "\"open\":{\"type\":\"open\",\"timeout\":7,\"units\":[{\"id\":\"u-open\"}]},"
            + "\"int\":{\"type\":\"int\",\"units\":[{\"id\":\"u-int\"}]},"
            + "\"reward\":{\"type\":\"reward\",\"units\":[{\"id\":\"u-reward\"}]},"
            + "\"nav\":{\"type\":\"adv_nav\",\"style\":\"full\",\"units\":[{\"id\":\"off\",\"status\":0},{\"id\":\"u-nav\",\"style\":4}]},"
            + "\"fbint\":{\"platform\":\"facebook\",\"type\":\"int\",\"units\":[{\"id\":\"u-fbint\"}]},"
            + "\"fbnav\":{\"platform\":\"facebook\",\"type\":\"adv_nav\",\"units\":[{\"id\":\"u-fbnav\"}]},"
            + "\"nounit\":{\"type\":\"int\",\"units\":[]}},"
            + "\"content\":{\"appStatus\":1,\"ads\":[{\"packageName\":\"p.q\",\"iconUrl\":\"i\"}]}}";

    final AdManager manager = AdManager.getInstance();
    final List<String> events = new ArrayList<>();
    AdSlot loaded;

    final AdCallback callback = new AdCallback() {
        @Override
        public void onAdLoaded(AdSlot adObject, boolean isFromCache) {
            loaded = adObject;
            events.add("loaded" + (isFromCache ? "-cache" : ""));
        }

        @Override
        public void onAdLoadFailed(int error) {
            events.add("failed " + error);
        }

        @Override
        public void onLoadStarted() {
            events.add("started");
        }
    };

    final AdEventHandler handler = new AdEventHandler() {
        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdImpression() {
            events.add("impression");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdShowFailed(int code) {
            events.add("show failed " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        AppContext.set(RuntimeEnvironment.getApplication());
        AppPreferences.getInstance().preferences.edit().clear().commit();
        manager.readConfig(CONFIG);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the place, then shows it over an activity; returns what show answered. */
    boolean loadAndShow(String place, Class<? extends AdSlot> kind) {
        manager.loadAd(place, callback);
        idle();
        assertTrue(place + " " + events, events.contains("loaded"));
        assertTrue(kind.isInstance(loaded));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean shown = manager.showAd(activity, place, handler);
        idle();
        return shown;
    }

    @Test
    public void shippedConfigIsReadAtInitialize() {
        manager.initialized = false;
        manager.initialize();
        for (String place : new String[]{"lang", "start", "enter", "home", "bottom"}) {
            assertNotNull(place, manager.getConfig(place));
            assertTrue(place, manager.canShow(place));
        }
    }

    @Test
    public void configGivesUnitTimeoutAndContent() {
        assertEquals(7, manager.getConfig("open").timeoutSeconds);
        assertEquals("u-nav", manager.getConfig("nav").getPlacementId());
        assertEquals(1, manager.getContentAdsConfig().appStatus);
        assertEquals("p.q", manager.getContentAdsConfig().adsList.get(0).packageName);
    }

    @Test
    public void appOpenAndInterstitialShowThenDismiss() {
        assertTrue(loadAndShow("open", AppOpenSlot.class));
        assertEquals("[loaded, impression, closed]", events.toString());
        events.clear();
        assertTrue(loadAndShow("int", InterstitialSlot.class));
        assertEquals("[loaded, impression, closed]", events.toString());
        assertEquals(1, AppPreferences.getInstance().getInt("key_ad_place_prefix_int_0", 0));
    }

    @Test
    public void rewardedShowsThenDismisses() {
        assertTrue(loadAndShow("reward", RewardedSlot.class));
        assertEquals("[loaded, impression, closed]", events.toString());
    }

    @Test
    public void nativeSlotsShowFullScreenNative() {
        assertTrue(loadAndShow("nav", NativeAdSlot.class));
        assertTrue(events.contains("started"));
        NativeAdSlot slot = (NativeAdSlot) loaded;
        assertEquals(1, slot.index);
        assertNotNull(slot.nativeAd);
        assertTrue(events.contains("impression"));
        assertEquals(1, AppPreferences.getInstance().getInt("key_ad_place_prefix_nav_1", 0));
        events.clear();
        assertTrue(loadAndShow("fbnav", FacebookNativeSlot.class));
        assertEquals("[loaded, impression]", events.toString());
    }

    @Test
    public void shownAdIsUsedUpAndTheNextOneLoads() {
        assertTrue(loadAndShow("int", InterstitialSlot.class));
        AdSlot first = loaded;
        events.clear();
        manager.loadAd("int", callback);
        idle();
        assertEquals("[loaded-cache]", events.toString());
        assertTrue(loaded != first);
    }

    @Test
    public void notReadyShowsNothingAndNativeReportsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(manager.showAd(activity, "int", handler));
        manager.loadAd("nav", null);
        assertFalse(manager.showAd(activity, "nav", handler));
        assertEquals("[show failed -600]", events.toString());
    }

    @Test
    public void placementWithoutConfigFailsWithoutCrash() {
        manager.loadAd("missing", callback);
        manager.loadAd("nounit", callback);
        idle();
        assertEquals("[failed -1, failed -1]", events.toString());
        assertNull(manager.getConfig("missing"));
        assertFalse(manager.showAd(Robolectric.buildActivity(Activity.class).setup().get(), "missing", handler));
    }

    @Test
    public void removedAdsLoadAndShowNothing() {
        assertTrue(AdsGate.INSTANCE.isAdsAllowed());
        AppPreferences.getInstance().putBoolean(AdsPermission.KEY_ADS_REMOVED, true);
        assertTrue(AdsPermission.isAdsRemoved());
        assertFalse(AdsGate.INSTANCE.isAdsAllowed());
        manager.loadAd("int", callback);
        idle();
        assertEquals("[failed -1]", events.toString());
    }

    @Test
    public void adsExpire() {
        manager.loadAd("int", callback);
        manager.loadAd("open", callback);
        idle();
        long now = System.currentTimeMillis();
        InterstitialSlot interstitial = (InterstitialSlot) manager.slots.get("int");
        interstitial.loadTime = now - 4 * 3600_000L + 60_000;
        assertTrue(interstitial.isReady());
        interstitial.loadTime = now - 4 * 3600_000L - 1;
        assertFalse(interstitial.isReady());
        AppOpenSlot open = (AppOpenSlot) manager.slots.get("open");
        open.loadTime = now - 57 * 60_000L;
        assertTrue(open.isReady());
        open.loadTime = now - 58 * 60_000L - 1;
        assertFalse(open.isReady());
        // an expired ad is loaded again instead of being handed out
        events.clear();
        manager.loadAd("open", callback);
        idle();
        assertEquals("[loaded]", events.toString());
    }
}
