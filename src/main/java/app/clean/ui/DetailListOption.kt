/*
 * Three keys, each listed twice: recent picks which lists a key sorts, so key alone never
 * identifies an option.
 */
package app.clean.ui

/** The detail screen's sort keys; the RECENT ones sort the lists read by path (below Android 11). */
enum class DetailListOption(val key: String, val recent: Boolean) {
    SORT_NAME("name", false),
    SORT_SIZE("size", false),
    SORT_DATE("date", false),
    SORT_RECENT_NAME("name", true),
    SORT_RECENT_SIZE("size", true),
    SORT_RECENT_DATE("date", true)
}
