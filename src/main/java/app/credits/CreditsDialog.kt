/*
 * Shows a full-screen, frameless dialog with a close button and a watch-ad button, binding its
 * layout by hand and clearing that binding when the view is destroyed. onCreateView must run
 * before onViewCreated and the other methods that read binding, because they dereference it with
 * !!. Ads go through AdManager. loadEnterAd loads the "enter" slot and shows it only while the
 * fragment is resumed, and closes the dialog once showAd succeeds. A failed load falls back to
 * showDefaultUi, which dismisses the dialog.
 */
package app.credits

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import callback.AdCallback
import ads.AdManager
import app.ads.AdSlot
import app.base.BaseDialog
import app.clicks.WatchAdClickListener
import app.databinding.DialogIncognitoBinding
import logging.Logger as AppLog
import logging.Logger
import app.tasks.PostedTask
import androidx.viewbinding.ViewBindings
import com.bitvale.switcher.SwitcherX
import com.google.android.gms.internal.ads.ToastUtil
import com.google.android.material.card.MaterialCardView
import com.tools.auto.recover.deleted.messages.R

class CreditsDialog : BaseDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every !! use below depends on that window.
     */
    @JvmField
    var binding: DialogIncognitoBinding? = null

    /**
     * Runs in loadEnterAd just before dismissal, and only after showAd reports success; the
     * default does nothing, so a caller must assign it to react.
     */
    @JvmField
    var onAdClosed: () -> Unit = {}

    /**
     * Posts PostedTask(1, this) on the ad button only while resumed, then dismisses in either
     * case; dismissAllowingStateLoss avoids throwing when state has already been saved. A
     * NullPointerException from binding!! or any other exception is caught and printed rather than
     * crashing.
     */
    fun showDefaultUi() {
        AppLog.print("credits show default ui...resumed = ${isResumed()}")
        try {
            if (isResumed) {
                binding!!.btnAds.post(PostedTask(1, this))
            }
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 手動綁定 dialog_incognito 版面；缺少必要的 view 時拋出例外並附上其資源名稱。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_incognito, container, false)
        // id always holds the view being looked up, so after a break the message names the first
        // missing view; for example, if btn_close is absent, id is R.id.btn_close when the block
        // exits.
        var id = R.id.btn_ads
        // do-while(false) runs once and acts as a breakable block: a missing view breaks out to
        // the throw, and success returns from inside.
        do {
            val btnAds = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: break
            id = R.id.btn_close
            val btnClose = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: break
            // The inflated root is cast to ConstraintLayout; a root of any other type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            id = R.id.iv_no_blue_ticks
            // This view and the others tested with == null below are only checked for presence;
            // they are not kept in the binding.
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) == null) break
            id = R.id.iv_no_last_seen
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) == null) break
            id = R.id.iv_no_status_seen
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) == null) break
            id = R.id.loading_ads_progress_bar
            val loadingAdsProgressBar = ViewBindings.findChildViewById<View>(view, id) as ProgressBar? ?: break
            id = R.id.preview_card
            if ((ViewBindings.findChildViewById<View>(view, id) as MaterialCardView?) == null) break
            id = R.id.switch_incognito
            if ((ViewBindings.findChildViewById<View>(view, id) as SwitcherX?) == null) break
            id = R.id.tv_no_blue_ticks_desc
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) == null) break
            id = R.id.tv_no_blue_ticks_title
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) == null) break
            id = R.id.tv_no_last_seen_desc
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) == null) break
            id = R.id.tv_no_last_seen_title
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) == null) break
            id = R.id.tv_no_status_seen_desc
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) == null) break
            id = R.id.tv_no_status_seen_title
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) == null) break
            id = R.id.tv_reward_title
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) == null) break
            id = R.id.tv_watch_ads
            val tvWatchAds = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: break
            binding = DialogIncognitoBinding(root, btnAds, btnClose, root, loadingAdsProgressBar, tvWatchAds)
            // A transparent window background lets only the layout's own background show.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return binding!!.root
        } while (false)
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls need binding, which onCreateView set earlier in the fragment lifecycle.
        binding!!.layoutContainer.setOnClickListener(CreditsClickListener(0, this))
        binding!!.btnClose.setOnClickListener(CloseClickListener(this))
        binding!!.btnAds.setOnClickListener(WatchAdClickListener(1, this))
    }

    /**
     * 載入 enter 廣告；載入成功且頁面仍在前景時顯示，顯示成功後關閉對話框。
     */
    fun loadEnterAd() {

        // Both callbacks check isResumed before touching the UI, because the load finishes later
        // and the dialog may no longer be in the foreground.
        AdManager.getInstance().loadAd(AD_LOCATION_ENTER, object : AdCallback {
            override fun onAdLoaded(adObject: AdSlot, isFromCache: Boolean) {
                Logger.log("credits on ads enter load success resumed = $isResumed")
                if (isResumed) {
                    // onAdClosed and dismissal run only when showAd returns true; when it returns
                    // false the dialog stays open.
                    if (AdManager.getInstance().showAd(requireActivity(), AD_LOCATION_ENTER, EnterAdCallback(this@CreditsDialog))) {
                        onAdClosed()
                        dismissAllowingStateLoss()
                    }
                }
            }

            // The toast appears only while resumed, but showDefaultUi runs regardless, so every
            // load failure leads to a dismissal attempt.
            override fun onAdLoadFailed(code: Int) {
                Logger.log("credits on ads enter load failed = $code")
                if (isResumed) {
                    ToastUtil.showShort(requireContext(), R.string.reward_load_ad_failed)
                }
                showDefaultUi()
            }

            override fun onLoadStarted() { }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_ChangeThemeAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; any binding!! after this point throws.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog and its window exist by then;
        // MATCH_PARENT on both axes makes it full screen.
        val dialog: Dialog? = requireDialog()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        /**
         * Slot key passed to AdManager by loadEnterAd; startAdLoading uses the separate literal
         * "start".
         */
        private const val AD_LOCATION_ENTER = "enter"
        const val requestCode = 0

        @JvmStatic
        fun startAdLoading(dialog: CreditsDialog) {
            AdManager.getInstance().loadAd("start", StartAdCallback(dialog))
        }
    }
}
