package dao;

/** Declared by AppDatabase; settings live in the preferences, so it has no queries. */
public interface SettingsDao {
}
