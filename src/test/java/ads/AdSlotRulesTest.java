package ads;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adconfig.AdConfig;
import app.ads.InterstitialSlot;
import prefs.AppPreferences;
import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class AdSlotRulesTest {
    @Before
    public void setUp() {
        AppContext.set(RuntimeEnvironment.getApplication());
        AppPreferences.getInstance().preferences.edit().clear().commit();
    }

    int count(String key) {
        return AppPreferences.getInstance().getInt("key_ad_place_prefix_" + key, 0);
    }

    @Test
    public void impressionsCountUnderPlaceAndIndex() {
        InterstitialSlot slot = new InterstitialSlot("home", new AdConfig());
        slot.index = 2;
        slot.onImpression();
        slot.onImpression();
        assertEquals(2, count("home_2"));
        assertEquals(0, count("home"));
        InterstitialSlot bare = new InterstitialSlot("enter", null);
        bare.onImpression();
        bare.onClicked();
        assertEquals(1, count("enter"));
    }

    @Test
    public void style4RotatesByTheCountedImpressions() {
        InterstitialSlot slot = new InterstitialSlot("home", new AdConfig());
        slot.index = 1;
        int[] seen = new int[4];
        for (int i = 0; i < 4; i++) {
            slot.setStyle(4);
            seen[i] = slot.style;
            slot.onImpression();
        }
        assertEquals("[1, 2, 3, 1]", java.util.Arrays.toString(seen));
        slot.setStyle(2);
        assertEquals(2, slot.style);
    }
}
