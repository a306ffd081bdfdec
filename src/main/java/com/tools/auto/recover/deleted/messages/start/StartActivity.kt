/*
 * Runs the launch screen. It builds the start layout, logs a page event, and downloads a style
 * file when the cached one is missing or stale. It starts ad setup and a preload thread, then
 * branches on whether the user has agreed to the privacy policy. Without agreement, the preparing
 * view gives way to the policy view after a "lang" ad result or a timeout, whichever comes first.
 * With agreement, a countdown runs beside a "start" ad load. handler, isForeground and
 * countdownCancelled are shared across these paths, and onResume reruns the finish step after a
 * cancelled countdown.
 */
package com.tools.auto.recover.deleted.messages.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import ads.AdManager
import app.ads.AdSlot
import attribution.AttributionCallback
import banner.BannerActivity
import banner.StartAdCallback
import binding.StartBinding
import callback.AdCallback
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.EventParams
import com.flurry.android.FlurryAgent
import com.google.android.gms.internal.ads.UserLocale
import com.tenjin.android.TenjinSDK
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.main.DashboardActivity
import app.start.StartCountdownTimer
import app.start.StartRedirectTask
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import prefs.AppPreferences
import preload.PreloadThread
import preload.Preloader
import style.StyleCallback
import util.AppContext
import util.DateFormats
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class StartActivity : BannerActivity() {
    /** Set when the countdown has run out. */
    @JvmField
    var countdownFinished = false

    /** Goes on to the app, as the end of the loading does. */
    fun proceed() = onLoadingDone()

    /**
     * Only created in the agreed branch of onCreate, so it stays null otherwise and the safe calls
     * on it do nothing.
     */
    var countDownTimer: StartCountdownTimer? = null
    /**
     * Set by showMainContent but not read anywhere in this class.
     */
    var timeUp = false

    /**
     * Posted with a delay in the not-agreed branch; if the activity is in the background when it
     * fires, nothing changes.
     */
    private val timeoutTask = Runnable {
        if (isForeground) {
            showMainContent()
        }
    }
    /**
     * Reached from the timeout, from either ad callback and from onLoadingDone, so it can run more
     * than once; each run releases AdManager again and only swaps views while in the foreground.
     */
    private fun showMainContent() {
        timeUp = true
        AdManager.instance().release()

        // Drops a pending timeout so it cannot run this method a second time later.
        handler.removeCallbacks(timeoutTask)
        if (isForeground) {
            binding.policyLayout.visibility = View.VISIBLE
            binding.preparingLayout.visibility = View.GONE
        }
    }

    lateinit var binding: StartBinding
    /**
     * The flag set here makes onResume post onLoadingDone again after 1200 ms.
     */
    override fun onStopCountdown() {
        countdownCancelled = true
        Logger.info("start ac countdown cancel")
        countDownTimer?.cancel()
    }

    /**
     * The launch action decides the target: "action_loading" or "action_show_cache_ad" stays here,
     * while null or any other value opens DashboardActivity before the views switch.
     */
    override fun onLoadingDone() {
        val fromLoading =
            intent.getStringExtra("bundle_key_action") == "action_loading"
        val action = intent.getStringExtra("bundle_key_action")
        val fromStartAd = action == "action_show_cache_ad"

        Logger.info(
            "start ac on finish show ad ac = $action, " +
                    "from loading = $fromLoading"
        )

        if (action != "action_loading" && !fromStartAd) {
            startActivity(Intent(this@StartActivity, DashboardActivity::class.java))
        }
        // Posted rather than called, so the view swap runs after the current message on the
        // handler.
        handler.post {
            showMainContent()
        }
    }

    /**
     * The action put here is the extra that onLoadingDone reads; passing null means the dashboard
     * is opened.
     */
    object Launcher {
        @JvmStatic
        fun start(activity: Activity, action: String?) {
            Intent(activity, StartActivity::class.java).apply {
                putExtra("bundle_key_action", action)
            }.also(activity::startActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root must be a ConstraintLayout or the cast further down
        // throws ClassCastException.
        val root = layoutInflater.inflate(R.layout.activity_start, null, false)

        // Every view of the layout must be present, as with generated view binding.
        fun <T : View> requireView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )

        // Views looked up but not kept are checked only so that a missing ID fails at once, with
        // its resource name in the message.
        requireView<Guideline>(R.id.bottom_guide_line)
        val bottomProgressBar = requireView<ProgressBar>(R.id.bottom_progress_bar)
        val btnDisagree = requireView<AppCompatImageView>(R.id.btn_disagree)
        val btnForDetails = requireView<AppCompatTextView>(R.id.btn_for_details)
        val btnPrivacyAgree = requireView<AppCompatTextView>(R.id.btn_privacy_agree)
        requireView<AppCompatImageView>(R.id.iv_logo)
        val loadingView = requireView<LottieAnimationView>(R.id.loading_view)
        val policyLayout = requireView<ConstraintLayout>(R.id.policy_layout)
        val preparingLayout = requireView<ConstraintLayout>(R.id.preparing_layout)
        val privacyBottomLayout = requireView<FrameLayout>(R.id.privacy_bottom_layout)
        requireView<Guideline>(R.id.top_guide_line)
        requireView<AppCompatTextView>(R.id.tv_app_desc)
        requireView<AppCompatTextView>(R.id.tv_app_title)
        requireView<AppCompatTextView>(R.id.tv_privacy_title)
        val rootLayout = root as ConstraintLayout
        binding = StartBinding(
            rootView = rootLayout,
            bottomProgressBar = bottomProgressBar,
            btnDisagree = btnDisagree,
            btnForDetails = btnForDetails,
            btnPrivacyAgree = btnPrivacyAgree,
            loadingView = loadingView,
            policyLayout = policyLayout,
            preparingLayout = preparingLayout,
            privacyBottomLayout = privacyBottomLayout
        )
        setContentView(rootLayout)

        // Event parameters carry the user's country and language.
        val params = EventParams.forEvent("global flu ev = ".plus("page_start"))
        params["key_country"] = UserLocale.userCountry()
        params["key_lang"] = UserLocale.userLanguage()
        FlurryAgent.logEvent("page_start", params)

        // The default of -1 means no cache time was ever stored. Example: a cache made 30 minutes
        // ago gives dx = 1,800,000, which is not above 3,600,000, so the download is skipped. A
        // clock set back gives a negative dx, which also counts as fresh.
        val styleCacheTime =
            AppPreferences.instance().preferences.getLong("key_mode_style_cache_time", -1L)
        val dx = System.currentTimeMillis() - styleCacheTime
        Logger.log("style cache ms = $styleCacheTime, dx = $dx")
        // A cached style younger than one hour is reused instead of downloaded again
        if (styleCacheTime > 0L && dx <= 3600000L) {
            Logger.log("style cache valid, abort")
        } else {
            // Connect, read and write each time out after 10 seconds; the call is queued
            // asynchronously and onCreate does not wait for it.
            val client = OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder()
                .url("https://raw.githubusercontent.com/example-org/style/main/style.xts")
                .build()
            client.newCall(request).enqueue(StyleCallback())
        }

        // Initialized before any loadAd below; a new preload thread is started on every onCreate.
        AdManager.instance().initialize()
        val preloader = Preloader.instance()
        val thread = PreloadThread(preloader)
        thread.start()

        // The preparing view is shown first in both branches.
        binding.policyLayout.visibility = View.GONE
        binding.preparingLayout.visibility = View.VISIBLE

        val isUserAgreedPolicy =
            AppPreferences.instance().getBoolean("user_agree_policy", false)

        // The policy screen is only set up when agreement has not yet been stored.
        if (!isUserAgreedPolicy) {
            // Declining closes the activity without storing anything, so the policy is asked again
            // next launch.
            binding.btnDisagree.setOnClickListener { finish() }
            binding.btnPrivacyAgree.setOnClickListener {
                AppPreferences.instance()
                    .putBoolean("user_agree_policy", true)
                binding.policyLayout.visibility = View.GONE
                binding.preparingLayout.visibility = View.VISIBLE
                // On to the dashboard, or to the language screen on a first run that needs it.
                handler.post(StartRedirectTask(this))
            }

            // The detail text must contain the policy name; indexOf returns -1 otherwise and
            // setSpan would throw.
            val policyName = getString(R.string.privacy_policy)
            val detailText = getString(R.string.privacy_detail_text, policyName)
            val start = detailText.indexOf(policyName)
            val end = start + policyName.length
            val color = ContextCompat.getColor(this, R.color.white)
            val styledText = SpannableStringBuilder(detailText)
            // With EXCLUSIVE_INCLUSIVE, text inserted at the end of the name is colored too.
            styledText.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            styledText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPrivacyPolicy()
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            binding.btnForDetails.movementMethod = LinkMovementMethod.getInstance()
            binding.btnForDetails.text = styledText

            // A loaded ad and a failed load both lead to the policy view.
            AdManager.instance().loadAd("lang", object : AdCallback {
                override fun onAdLoaded(adObject: AdSlot, isFromCache: Boolean) {
                    showMainContent()
                }

                override fun onAdLoadFailed(error: Int) {
                    showMainContent()
                }

                override fun onLoadStarted() {}
            })

            // Defaults to 10 seconds; a "lang" config with timeoutSeconds 5 gives a 5000 ms delay,
            // and an exception keeps the default.
            var timeoutSeconds = 10
            try {
                AdManager.instance().getConfig("lang")?.let {
                    timeoutSeconds = it.timeoutSeconds
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handler.postDelayed(timeoutTask, timeoutSeconds * 1000L)
            AdManager.instance().release()

        } else {
            // Same rule for the "start" config: timeoutSeconds 8 gives an 8000 ms countdown.
            var countdownTime = 10
            try {
                AdManager.instance().getConfig("start")?.let {
                    countdownTime = it.timeoutSeconds
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Cleared before the new countdown, so a cancellation from an earlier run does not
            // carry over.
            countdownCancelled = false
            countDownTimer = StartCountdownTimer(this, countdownTime * 1000L)
            countDownTimer?.start()

            // Only the "start" load reports back to this activity; "enter" and "home" are loaded
            // with no callback.
            AdManager.instance()
                .loadAd("start", StartAdCallback(this))
            AdManager.instance().loadAd("enter", null)
            AdManager.instance().loadAd("home", null)

        }

    }

    override fun onResume() {
        super.onResume()
        val context = AppContext.get()
        val packageName = AppContext.get().packageName
        val packageManager = context.packageManager
        // If the package lookup fails, the install time becomes 0; the day count is then far above
        // 7, so attribution is skipped.
        val installMills = try {
            packageManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // Counts whole days at 86,400,000 ms each; abs accepts either sign, so an install 3 days
        // old gives 3 and starts Tenjin.
        val days = DateFormats.unitsSince(installMills, 86400000)
        if (abs(days) < 7) {
            Logger.log("tenjin start init...")
            // Runs on every resume within the seven-day window, not only once.
            TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY").apply {
                setAppStore(TenjinSDK.AppStoreType.googleplay)
                getAttributionInfo(AttributionCallback())
                connect()
            }
        }
        // The flag is cleared first, so each cancellation posts onLoadingDone only once, 1200 ms
        // after resuming.
        if (countdownCancelled) {
            countdownCancelled = false
            handler.postDelayed({ onLoadingDone() }, 1200L)
        }
    }

    /**
     * Hides only the progress bar and the animation; the layouts themselves are left as they are.
     */
    override fun hideLoadingViews() {
        binding.bottomProgressBar.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
    }
}
