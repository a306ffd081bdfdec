// Stand-in for Google measurement's flag-definition callback (not served).
package settings;

public interface SettingsProvider {
    Object getSettings();
}
