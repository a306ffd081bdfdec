/*
 * Package-manager lookups through AppContext: this app's own version code, and whether a named
 * package is installed.
 */
package common

import android.content.pm.PackageManager
import util.AppContext

/** This app's version, and whether another app is installed. */
object AppVersion {
    @JvmStatic
    fun getVersionCode(): Long {
        val context = AppContext.get()
        return context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    }

    @JvmStatic
    fun isInstalled(packageName: String?): Boolean {
        // A null or empty name gives false without any lookup; an unknown package gives false
        // through the caught exception.
        if (packageName.isNullOrEmpty()) return false
        return try {
            AppContext.get().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
