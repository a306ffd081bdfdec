/*
 * Gives start-screen subclasses empty hooks to override, plus a shared handler and a foreground
 * flag.
 */
package banner

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.banner.BaseActivity
import com.tools.auto.recover.deleted.messages.R

/** Base of the start screen: foreground state, the main-thread handler and the loading hooks. */
open class BannerActivity : BaseActivity() {
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /** True between onResume and onPause; the Java start code reads it as the field resumed. */
    @JvmField
    var resumed = false
    /**
     * A Kotlin-side alias of resumed; reading or writing it goes straight to that field.
     */
    var isForeground: Boolean
        get() = resumed
        set(value) {
            resumed = value
        }

    /** Set when an ad covered the screen before the countdown ended. */
    var countdownCancelled = false

    override fun onResume() {
        // Set before super, so anything super.onResume triggers already sees the screen as
        // foreground.
        isForeground = true
        super.onResume()
    }

    override fun onPause() {
        isForeground = false
        super.onPause()
    }

    override fun onDestroy() {
        // Drops every pending callback and message, so nothing posted to handler runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    open fun onStopCountdown() {}

    open fun onLoadingDone() {}

    open fun hideLoadingViews() {}

    fun openPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
    }
}
