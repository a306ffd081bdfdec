/*
 * Calling getAll blocks until SharedPreferences has finished loading the file. Later reads on the
 * main thread then find it already in memory.
 */
package preload

import prefs.AppPreferences

/** Reads the settings file from disk ahead of the first screen that needs it. */
class Preloader private constructor() {
    fun preload() {
        AppPreferences.getInstance().preferences.all
    }

    companion object {
        /**
         * Created eagerly when the companion is first touched; instance() always returns this same
         * object.
         */
        private val instance = Preloader()

        @JvmStatic
        fun instance() = instance
    }
}
