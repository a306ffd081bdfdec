/*
 * Called by the basic and advance rows with their fixed new mode, 0 or 1.
 */
package app.credits;

import prefs.AppPreferences;

/** Stores the picked web mode; the page reloads (onDismiss) only when it changed. */
final class ModeClickSupport {
    static void pick(SwitchModeDialog dialog, int oldMode, int newMode) {
        AppPreferences.getInstance().putInt("key_mode_current", newMode);
        // Picking the same mode, e.g. old 1 and new 1, rewrites the preference but skips
        // onDismiss.
        if (oldMode != newMode && dialog.onDismiss != null) {
            dialog.onDismiss.invoke();
        }
        dialog.dismissAllowingStateLoss();
    }
}
