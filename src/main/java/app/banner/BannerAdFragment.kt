/*
 * Loads an AdMob banner for the "bottom" ad slot into a container that the caller supplies, and
 * ties that banner to the fragment's lifecycle. A load gives up without any output if the admob
 * switch is off, if AdManager refuses the slot, or if the first configured ad is missing, disabled
 * or has no unit id. Otherwise the AdView is added to the container and the request starts. A
 * failed load empties the container again, so the next onResume sees no child and retries.
 */
package app.banner

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import ads.AdManager
import base.BaseFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.AdEventReport
import l9.AdSize
import logging.Logger
import util.AppContext
import util.ScreenUtil

open class BannerAdFragment : BaseFragment() {

    var adView: AdView? = null

    var container: ViewGroup? = null

    fun loadBannerAd(container: ViewGroup?) {
        // The container is stored before any check, so onResume can retry with it even when this
        // call returns early.
        this.container = container
        if (androidx.databinding.AdsSwitch.isOff("admob")) return
        val adConfig = AdManager.getInstance().getConfig("bottom")
        if (!AdManager.getInstance().canShow("bottom") || adConfig == null) {
            return
        }
        // Only the first configured ad is used; status 0 counts as disabled.
        val ad = adConfig.ads[0]
        if (ad == null || ad.status == 0 || TextUtils.isEmpty(ad.getUnitId())) {
            return
        }
        // The container is shown only after every check has passed.
        this.container!!.visibility = View.VISIBLE
        adView = AdView(requireContext()).apply {
            adUnitId = ad.getUnitId()

            //  设置宽度
            val width = (ScreenUtil.getScreenWidth() / AppContext.get().resources.displayMetrics.density).toInt()
            Logger.debug("banner a width = $width")
            // The width in dp is screen pixels divided by density, for example 1080 px at density
            // 2.75 gives 392.7, truncated to 392.
            adSize = AdSize.a(requireContext(), width)

            Logger.debug("banner admob start load unit id = ${ad.getUnitId()}")
            // The view joins the container before the request starts, so a resume during loading
            // sees childCount 1 and does not start a second load.
            this@BannerAdFragment.container!!.addView(this)

            val builder = AdRequest.Builder()

            val adRequest = builder.build()

            this.adListener = object: AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Logger.debug("banner admob on ad error code = ${error.code}, msg = ${error.message}")

                    // Tearing down here leaves the container empty, which is what makes onResume
                    // call loadBannerAd again.
                    adView?.destroy()
                    adView = null
                    this@BannerAdFragment.container?.removeAllViews()
                }

                override fun onAdClosed() {
                    Logger.debug("banner admob on ad closed")
                }

                override fun onAdImpression() {
                    AdEventReport.logImpression("banner", "admob")
                    Logger.debug("banner admob on ad impression")
                }

                override fun onAdLoaded() {
                    Logger.debug("banner admob load success")
                }

                override fun onAdOpened() {
                    Logger.debug("banner admob on ad opened")
                }

                override fun onAdClicked() {
                    Logger.debug("banner admob on ad clicked")
                    AdEventReport.logClick("banner", "admob")
                }
            }
            loadAd(adRequest)
        }
    }

    /**
     * The ad is destroyed together with the view, but the container field still keeps its
     * reference.
     */
    override fun onDestroyView() {
        adView?.destroy()
        adView = null
        super.onDestroyView()
    }

    /**
     * Declared final, so subclasses cannot override it and bypass pausing the ad.
     */
    final override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    final override fun onResume() {
        super.onResume()
        adView?.resume()

        container?.run {
            Logger.debug("banner con child size = $childCount")
            // A banner is loaded again only when the container is empty, for example after a
            // failed load.
            if (childCount == 0) {
                loadBannerAd(this)
            }
        }

        // This runs after any reload; that reload already returns early when the switch is off, so
        // this only removes a banner that was loaded before the switch turned off.
        if (androidx.databinding.AdsSwitch.isOff("admob")) {
            if (adView != null) {
                container?.removeView(adView)
                adView!!.destroy()
                adView = null
            }
        }
        // This refresh runs on every resume, whether or not a banner is shown.
        AdManager.refresh()
    }

}
