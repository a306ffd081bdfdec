/*
 * Robolectric tests for the menu, language and about screens, checking which activity each click
 * starts, what the language choice stores and when each screen finishes. setUp clears the shared
 * preferences singleton, so the first-run flags and the stored language start unset in every test.
 * The language screen's behaviour depends on the key_action_from extra: action_from_start leads on
 * to the dashboard, while action_from_settings only closes the screen.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.settings.AboutActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.AppPreferences;
import util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Before
    public void setUp() {
        AppContext.set(RuntimeEnvironment.getApplication());
        AppPreferences.getInstance().preferences.edit().clear().commit(); // the singleton outlives a test
    }

    @Test
    public void menuRowsOpenLanguageShareAndAbout() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.item_language).performClick();
        Intent language = shadowOf(menu).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The menu tags the language screen so that, on Done, it closes back to the menu instead
        // of opening the dashboard.
        assertEquals("action_from_settings", language.getStringExtra("key_action_from"));

        menu.findViewById(R.id.item_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(menu).getNextStartedActivity().getAction());

        menu.findViewById(R.id.item_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunLanguageIsStoredAppliedAndLeadsToDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra("key_action_from", "action_from_start");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_languages);
        assertEquals(1, list.getCount()); // the app holds English strings only
        // The single row is already checked at start, so Done works without a pick.
        assertEquals(0, list.getCheckedItemPosition());
        activity.findViewById(R.id.btn_done).performClick();

        // Done stores the flag and the language code, and also applies the code as the app's
        // locale list through AppCompatDelegate.
        assertTrue(AppPreferences.getInstance().getBoolean("key_has_set_language", false));
        assertEquals("en", AppPreferences.getInstance().getString("key_language", null));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals("com.tools.auto.recover.deleted.messages.main.DashboardActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageFromSettingsGoesBackToTheMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra("key_action_from", "action_from_settings");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_done).performClick();
        // Null means no activity was started, so finishing alone returns to the menu underneath.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Checked as the full displayed text, prefix included.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The screen stays open until Close is tapped.
        assertFalse(about.isFinishing());
        about.findViewById(R.id.btn_close).performClick();
        assertTrue(about.isFinishing());
    }
}
