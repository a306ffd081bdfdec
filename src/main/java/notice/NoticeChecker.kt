/*
 * Reads key_show_notice from AppPreferences on every call, so a changed setting takes effect at
 * once.
 */
package notice

import prefs.AppPreferences

/** Whether the dashboard shows its notice: a stored setting, off unless set. */
object NoticeChecker {
    @JvmStatic
    fun shouldShow(): Boolean = AppPreferences.getInstance().getBoolean("key_show_notice", false)
}
