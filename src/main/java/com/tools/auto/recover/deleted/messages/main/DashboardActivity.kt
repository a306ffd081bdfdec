/*
 * Runs the home dashboard: it inflates the layout, logs a home-page event with the user's country
 * and language, stores the dial plan from DashboardViewModel in AppPreferences, and attaches a
 * listener to each feature tile and menu button. Feature keys pass through handleFeatureClick. It
 * sends status, clean and recover to a permissions screen when their checks fail, and otherwise
 * calls openFeature, which starts the matching activity and then, unless ads are removed, shows an
 * "enter" ad. Version preferences and the content-ads config decide which dialogs appear: an
 * optional update prompt in onCreate, and in onResume either a required-update dialog or a
 * promotion dialog. onDestroy dismisses the notice and promotion dialogs that the fields keep.
 */
package com.tools.auto.recover.deleted.messages.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.facebook.appevents.EventParams
import com.facebook.internal.DualWaClickListener
import com.flurry.android.FlurryAgent
import com.free.tools.audience.bean.ContentAdsBean
import com.google.android.gms.internal.ads.UserLocale
import com.tools.auto.recover.deleted.messages.R
import binding.ActivityDashboardBinding
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity
import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity
import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity
import com.tools.auto.recover.deleted.messages.features.quotes.QuotesActivity
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity
import com.tools.auto.recover.deleted.messages.features.stylish.StylishActivity
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity

import actions.DirectTileClickListener
import actions.StatusTileClickListener
import adevents.AdEventHandler
import ads.AdManager
import app.analytics.FirstLaunchReporter
import app.banner.BaseActivity
import adsgate.AdsPermission
import callbacks.AdsCallback
import callbacks.HelpButtonClickListener
import clicks.TgWebTileClickListener
import clicks.MsWebTileClickListener
import clicks.MenuButtonClickListener
import prefs.AppPreferences
import common.AppVersion
import dashboard.WaWebTileClickListener
import dashboard.RateButtonClickListener
import dialogs.LoadingDialog
import events.StylishTileClickListener
import handlers.RepeaterTileClickListener
import image.ImageLoader
import listeners.CleanTileClickListener
import listeners.RecoverTileClickListener
import listeners.EmojiTileClickListener
import logging.Logger
import listeners2.SideClickListener
import listeners2.DashboardClickListener
import app.emoji.NavClickListener
import notice.NoticeChecker
import promo.AdClickListener
import ui.BlankTileClickListener
import update.MinVersionUpdateDialog
import update.SuggestUpdateDialog
import util.ScreenUtil
import viewmodel.DashboardViewModel

class DashboardActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other member reads it; onResume depends on that order
     * because it touches binding.nativeAdView.
     */
    lateinit var binding: ActivityDashboardBinding
    /**
     * Kept so onDestroy can dismiss it if it is still showing; onResume assigns a new dialog each
     * time NoticeChecker.shouldShow() is true.
     */
    var noticeDialog: LoadingDialog? = null
    /**
     * Holds the promotion dialog from the latest onResume so the next onResume and onDestroy can
     * dismiss it; it stays null when the content-ads config never leads to one.
     */
    var promotionDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirstLaunchReporter.reportFirstEnterHome()
        // Seeds the event parameters from EventParams.forEvent, adds country and language from
        // UserLocale, then logs them to Flurry under page_home.
        val eventParams: MutableMap<String, String> = EventParams.forEvent("global flu ev = " + "page_home")
        eventParams["key_country"] = UserLocale.userCountry()
        eventParams["key_lang"] = UserLocale.userLanguage()
        FlurryAgent.logEvent("page_home", eventParams)

        // Obtained through the activity's own store and default factory, so the same
        // DashboardViewModel instance survives configuration changes and the observer below
        // receives its current dial plan.
        val viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(DashboardViewModel::class.java)
        // Persist the user's current dial plan whenever it changes
        viewModel.dialPlan.observe(this) { data ->
            Logger.debug("user cur dial plan = ${data.code}, ${data.countryCode}, ${data.areaCode}")
            // Only countryCode and code are stored; areaCode appears in the log line but is not
            // saved.
            AppPreferences.getInstance().putString("cur_dial_plan_country_code", data.countryCode)
            AppPreferences.getInstance().putString("cur_dial_plan_code", data.code)
        }
        initBaseViews()

        // Every listener is built with this activity; the integer arguments are passed unchanged
        // to those classes.
        binding.itemFunWeb.setOnClickListener(WaWebTileClickListener(this))
        binding.itemFunWeb1.setOnClickListener(DualWaClickListener(2, this))
        binding.itemFunRdm.setOnClickListener(RecoverTileClickListener(2, this))
        binding.itemFunStatus.setOnClickListener(StatusTileClickListener(1, this))
        binding.itemFunClean.setOnClickListener(CleanTileClickListener(this, 1))
        binding.itemFunDirect.setOnClickListener(DirectTileClickListener(1, this))
        binding.itemFunRepeat.setOnClickListener(RepeaterTileClickListener(3, this))
        binding.itemFunWebTg.setOnClickListener(TgWebTileClickListener(this, 1))
        binding.itemFunWebMs.setOnClickListener(MsWebTileClickListener(2, this))
        binding.btnMenu.setOnClickListener(MenuButtonClickListener(2, this))
        binding.btnMenuRate.setOnClickListener(RateButtonClickListener(this))
        binding.btnMenuShare.setOnClickListener(NavClickListener(this, 1))
        binding.btnMenuHelp.setOnClickListener(HelpButtonClickListener(2, this))
        binding.itemFunBlank.setOnClickListener(BlankTileClickListener(2, this))
        binding.itemFunNameGen.setOnClickListener(DashboardClickListener(this, 1))
        binding.itemFunQuotes.setOnClickListener(SideClickListener(this, 1))
        binding.itemFunStylishText.setOnClickListener(StylishTileClickListener(3, this))
        binding.itemFunEmoji.setOnClickListener(EmojiTileClickListener(this, 2))
        // The callback is attached here, while the ad itself is requested in onResume, so it
        // reloads each time the dashboard comes back to the foreground.
        binding.nativeAdView.setOnAdsCallback(AdsCallback())

        // The update checks below run after all listeners are attached, so an early return never
        // leaves a tile without its click handler. A missing preference reads as 100, and a stored
        // value of 0 or less turns the suggestion off. Example: suggest version 120 with installed
        // version 110 passes this check, while installed version 120 returns here.
        val suggestVersion = AppPreferences.getInstance().getInt("key_suggest_version", 100)
        if (suggestVersion <= 0 || AppVersion.getVersionCode() >= suggestVersion) {
            return
        }
        // When the installed build is also below the minimum version, the suggestion is skipped
        // because onResume shows the required-update dialog instead. Example: minimum 115 with
        // installed 110 returns here.
        val minVersion = AppPreferences.getInstance().getInt("key_min_version", 100)
        if (minVersion > 0 && AppVersion.getVersionCode() < minVersion) {
            return
        }
        // App status 1 or 2 in the content-ads config means onResume will show the promotion
        // dialog, so the update suggestion is not stacked on top of it.
        val action = AdManager.getInstance().getContentAdsConfig()
        if (action != null && (action.appStatus == 2 || action.appStatus == 1)) {
            return
        }
        val fragmentManager = supportFragmentManager
        // The sud tag keeps a recreated activity from adding a second suggestion dialog when the
        // fragment manager has already restored one.
        if (fragmentManager.findFragmentByTag("sud") != null) return
        val suggestUpdateDialog = SuggestUpdateDialog()
        if (!suggestUpdateDialog.isAdded) {
            suggestUpdateDialog.show(fragmentManager, "sud")
        }
    }

    override fun onResume() {
        super.onResume()
        // A new notice dialog is created and shown on every resume for which
        // NoticeChecker.shouldShow() returns true.
        if (NoticeChecker.shouldShow()) {
            val noticeDialog = LoadingDialog(this)
            noticeDialog.show()
            this.noticeDialog = noticeDialog
        }

        binding.nativeAdView.loadAd()
        val action = AdManager.getInstance().getContentAdsConfig()
        // Without a config, or with an app status other than 1 or 2, only the required-update
        // dialog can appear, and the method returns either way. Example: minimum version 115 with
        // installed 110 shows MinVersionUpdateDialog under the tag fup unless one is already
        // attached.
        if (action == null || (action.appStatus != 2 && action.appStatus != 1)) {
            val minVersion = AppPreferences.getInstance().getInt("key_min_version", 100)
            if (minVersion > 0 && AppVersion.getVersionCode() < minVersion) {
                val fragmentManager = supportFragmentManager
                if (fragmentManager.findFragmentByTag("fup") != null) return
                val minVersionUpdateDialog = MinVersionUpdateDialog()
                if (!minVersionUpdateDialog.isAdded) {
                    minVersionUpdateDialog.show(fragmentManager, "fup")
                }
            }
            return
        }

        // From here the config has app status 1 or 2; it is read again, and the method returns if
        // the fresh read no longer qualifies.
        val actionNew = AdManager.getInstance().getContentAdsConfig()
        if (actionNew == null || (actionNew.appStatus != 2 && actionNew.appStatus != 1)) {
            return
        }
        var contentAdsBean: ContentAdsBean? = null
        val contentAdsConfig = AdManager.getInstance().getContentAdsConfig() ?: return
        try {
            // The first non-null entry of adsList is used. An exception while iterating is printed
            // and leaves contentAdsBean null, and so does an empty list; either case ends the
            // method below.
            for (bean in contentAdsConfig.adsList) {
                if (bean != null) {
                    contentAdsBean = bean
                    break
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        if (contentAdsBean == null) {
            return
        }
        val builder = AlertDialog.Builder(this)
        // Because a FrameLayout is passed as root, inflate attaches the layout to it and returns
        // that FrameLayout, which becomes the dialog's content and still finds the child views by
        // id.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_shift_layout, FrameLayout(this))
        val ivContent = view.findViewById<ImageView>(R.id.iv_content)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val tvEnter = view.findViewById<View>(R.id.tv_enter)

        // The icon and main image load from the bean's URLs; tapping tv_enter hands the bean to
        // AdClickListener.
        ImageLoader.get().load(contentAdsBean.iconUrl).into(ivIcon)
        ImageLoader.get().load(contentAdsBean.imageUrl).into(ivContent)
        tvEnter.setOnClickListener(AdClickListener(0, contentAdsBean))
        builder.setView(view)
        val latestConfig = AdManager.getInstance().getContentAdsConfig()
        val installed = AppVersion.isInstalled(contentAdsBean.packageName)
        // The dialog can be cancelled with back or an outside tap only when a fresh config has app
        // status 1 and the bean's package is already installed. Example: status 2, or status 1
        // with the package missing, gives a dialog that cannot be cancelled.
        builder.setCancelable(
            latestConfig != null
                    && installed && latestConfig.appStatus == 1
        )
        val dialog = builder.create()
        // Dismissing the previous dialog first keeps repeated resumes from stacking promotion
        // dialogs.
        promotionDialog?.dismiss()
        promotionDialog = dialog
        dialog.show()
        // The window changes follow show(): the background becomes transparent and the width
        // becomes the full screen width. Clearing FLAG_NOT_TOUCHABLE and FLAG_ALT_FOCUSABLE_IM
        // removes those two flags if the window had them.
        dialog.window!!.setBackgroundDrawableResource(R.drawable.background_transparent)
        dialog.window!!.setLayout(ScreenUtil.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!
            .clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copying the field into a local lets the smart cast hold across the null check and the
        // isShowing check.
        val noticeDialog = noticeDialog
        if (noticeDialog != null && noticeDialog.isShowing) {
            noticeDialog.dismiss()
        }
        promotionDialog?.dismiss()
    }

    /** The status saver and the cleaner read WhatsApp's media through the granted folder (Android 11+). */
    override fun hasStoragePermission(): Boolean = super.hasStoragePermission() && hasFolderAccess()

    /**
     * Routes a feature key. Keys with no permission needs go straight to openFeature. Status and
     * clean need notification access, notification permission, storage and battery checks. Recover
     * skips storage and uses the simpler permissions screen. Unknown keys do nothing.
     */
    fun handleFeatureClick(feature: String) {
        when (feature) {
            "stylish", "direct", "quotes", "web_ms", "web_tg", "web_wa",
            "repeater", "blank", "emoji", "web_wa_dual", "name_gen" -> {
                openFeature(feature)
            }

            "status" -> {
                if (hasNotificationAccess() && hasNotificationPermission() && hasStoragePermission() && hasBatteryPermission()) {
                    openFeature(feature)
                } else {
                    // The bundle_key_from extra carries forward_to_status, so PermissionsActivity
                    // receives which feature the user asked for.
                    val intent = Intent(this, PermissionsActivity::class.java)
                    intent.putExtra(
                        "bundle_key_from",
                        "forward_to_status"
                    )
                    startActivity(intent)
                }
            }

            "clean" -> {
                if (hasNotificationAccess() && hasNotificationPermission() && hasStoragePermission() && hasBatteryPermission()) {
                    openFeature(feature)
                } else {
                    val intent = Intent(this, PermissionsActivity::class.java)
                    intent.putExtra(
                        "bundle_key_from",
                        "forward_to_clean"
                    )
                    startActivity(intent)
                }
            }

            "recover" -> {
                if (hasNotificationAccess() && hasNotificationPermission() && hasBatteryPermission()) {
                    openFeature(feature)
                } else {
                    // Example: notification access and notification permission are granted but the
                    // battery check fails; the user lands here with forward_to_recover, whether or
                    // not storage is granted.
                    val intent = Intent(this, PermissionsSimpleActivity::class.java)
                    intent.putExtra(
                        "bundle_key_from",
                        "forward_to_recover"
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Starts the activity for the key, then shows the enter ad on top unless ads are removed. An
     * unmatched key starts nothing but still reaches the ad step.
     */
    fun openFeature(feature: String) {
        when (feature) {
            "stylish" -> {
                startActivity(Intent(this, StylishActivity::class.java))
            }

            "direct" -> {
                startActivity(Intent(this, DirectChatActivity::class.java))
            }

            "quotes" -> {
                startActivity(Intent(this, QuotesActivity::class.java))
            }

            "status" -> {
                startActivity(Intent(this, SaverActivity::class.java))
            }

            "web_ms" -> {
                startActivity(Intent(this, DualMsActivity::class.java))
            }

            "web_tg" -> {
                startActivity(Intent(this, DualTgActivity::class.java))
            }

            "web_wa" -> {
                startActivity(Intent(this, WaWebActivity::class.java))
            }

            "web_wa_dual" -> {
                val intent = Intent(this, DualWaActivity::class.java)
                // Brings an existing DualWaActivity forward instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            }

            "repeater" -> {
                startActivity(Intent(this, RepeaterActivity::class.java))
            }

            "blank" -> {
                startActivity(Intent(this, BlankTextActivity::class.java))
            }

            "clean" -> {
                startActivity(Intent(this, CleanActivity::class.java))
            }

            "emoji" -> {
                startActivity(Intent(this, EmojiActivity::class.java))
            }

            "recover" -> {
                val intent = Intent(this, DeletedActivity::class.java)
                // DeletedActivity receives home as its origin, unlike the forward_to_recover value
                // used on the permission path.
                intent.putExtra("bundle_key_from", "home")
                startActivity(intent)
            }

            "name_gen" -> {
                startActivity(Intent(this, NameGenActivity::class.java))
            }

            else -> {}
        }

        if (AdsPermission.isAdsRemoved()) {
            return
        }
        // onAdFinished receives true when the ad was clicked and false when it was closed; show
        // failures and impressions are ignored.
        AdManager.getInstance().showAd(this, "enter", object : AdEventHandler {

            override fun onAdClosed() {
                onAdFinished(false)
            }

            override fun onAdClicked() {
                onAdFinished(true)
            }

            override fun onAdShowFailed(code: Int) {}

            override fun onAdImpression() {}
        })
    }
}
