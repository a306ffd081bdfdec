/*
 * The dashboard screen inflates its layout, checks that every expected child view exists, keeps
 * the ones it uses in a DashboardBinding, and wires the feature tiles and menu buttons to click
 * handlers. A tile click passes a feature key to checkFeaturePermissions. That method either opens
 * PermissionsActivity with a matching "forward_to_" key when some access is lacking, or calls
 * openFeature. openFeature starts the activity for the key and then asks AdManager for an "enter"
 * ad. The binding exists only between onCreateView and onDestroyView, and the handlers read it
 * with !!.
 */
package com.tools.auto.recover.deleted.messages.main.ui.dashboard

import listeners.ActionClickListener as RateButtonClickListener
import listeners.SelectionClickListener as ShareButtonClickListener
import adevents.AdEventHandler
import ads.AdManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import binding.DashboardBinding
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleanActivity
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity
import com.tools.auto.recover.deleted.messages.features.rdm.DeletedActivity
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import com.tools.auto.recover.deleted.messages.features.saver.SaverActivity
import com.tools.auto.recover.deleted.messages.others.view.FeatureView
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity
import menu.MenuButtonClickListener

class DashboardFragment : BaseFragment() {
    /**
     * Set only when every lookup in onCreateView succeeds and cleared in onDestroyView, so it is
     * non-null only while the fragment's view exists.
     */
    private var binding: DashboardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val root: View = inflater.inflate(R.layout.fragment_dashboard, container, false)

        // Every required child view must be present; otherwise report the first missing id
        var id = R.id.btn_menu
        // Each lookup assigns id before searching, so a failed lookup leaves the block via
        // return@run with id still naming the missing view. For example, if item_fun_repeat is
        // absent, id equals R.id.item_fun_repeat when the error below is built.
        run {
            val btnMenu = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
            id = R.id.btn_menu_help
            // This view, item_fun_rdm, item_fun_web_1, top_menu_layout and tv_home_top_title are
            // only checked for presence and are not stored in the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
            id = R.id.btn_menu_rate
            val btnMenuRate = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
            id = R.id.btn_menu_share
            val btnMenuShare = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
            id = R.id.item_fun_clean
            val itemFunClean = ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_direct
            val itemFunDirect = ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_rdm
            ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_repeat
            val itemFunRepeat = ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_status
            val itemFunStatus = ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_web
            val itemFunWeb = ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_web_1
            ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_web_ms
            val itemFunWebMs = ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.item_fun_web_tg
            val itemFunWebTg = ViewBindings.findChildViewById<FeatureView>(root, id) ?: return@run
            id = R.id.top_menu_layout
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.tv_home_top_title
            ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run

            // This cast requires the root element of fragment_dashboard to be a ConstraintLayout;
            // otherwise it throws ClassCastException.
            val layout = root as ConstraintLayout
            binding = DashboardBinding(
                layout,
                btnMenu, btnMenuRate, btnMenuShare, itemFunClean, itemFunDirect, itemFunRepeat,
                itemFunStatus, itemFunWeb, itemFunWebMs, itemFunWebTg
            )
            // Returning from inside run exits onCreateView itself, so the throw below is reached
            // only when a lookup failed.
            return layout
        }
        // getResourceName yields the qualified "package:id/name" form, so the message identifies
        // the exact layout id that was not found.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The framework calls this after onCreateView has returned, so the binding is set at this
        // point. Each tile sends its own feature key. No tile here sends "recover", even though
        // checkFeaturePermissions handles it.
        binding!!.itemFunWeb.setOnClickListener {
            checkFeaturePermissions("web_wa")
        }
        binding!!.itemFunStatus.setOnClickListener {
            checkFeaturePermissions("status")
        }
        binding!!.itemFunClean.setOnClickListener {
            checkFeaturePermissions("clean")
        }
        binding!!.itemFunDirect.setOnClickListener {
            checkFeaturePermissions("direct")
        }
        binding!!.itemFunRepeat.setOnClickListener {
            checkFeaturePermissions("repeater")
        }
        binding!!.itemFunWebTg.setOnClickListener {
            checkFeaturePermissions("web_tg")
        }
        binding!!.itemFunWebMs.setOnClickListener {
            checkFeaturePermissions("web_ms")
        }
        // All three menu listeners receive this fragment as their host.
        binding!!.btnMenu.setOnClickListener(MenuButtonClickListener(this))
        binding!!.btnMenuRate.setOnClickListener(RateButtonClickListener(2, this))
        binding!!.btnMenuShare.setOnClickListener(ShareButtonClickListener(2, this))
    }

    /**
     * "status" and "clean" need storage, all-files and notification access. "recover" needs
     * storage and notification access but not all-files access. The remaining listed keys open
     * directly, and an unlisted key does nothing. Because || short-circuits, the first missing
     * access sends the user to PermissionsActivity and skips the later checks.
     */
    fun checkFeaturePermissions(event: String) {
        when (event) {
            "status" -> {
                if (!hasStoragePermission() || !hasAllFilesAccess() || !hasNotificationAccess()) {
                    // The forward key passed along corresponds to the feature that was requested,
                    // here "status".
                    PermissionsActivity.start(requireActivity(), "forward_to_status")
                } else {
                    openFeature("status")
                }
            }
            "clean" -> {
                if (!hasStoragePermission() || !hasAllFilesAccess() || !hasNotificationAccess()) {
                    PermissionsActivity.start(requireActivity(), "forward_to_clean")
                } else {
                    openFeature("clean")
                }
            }
            "repeater", "direct", "web_ms", "web_tg", "web_wa" -> {
                openFeature(event)
            }
            "recover" -> {
                if (!hasStoragePermission() || !hasNotificationAccess()) {
                    PermissionsActivity.start(requireActivity(), "forward_to_recover")
                } else {
                    openFeature("recover")
                }
            }
        }
    }

    /**
     * Each matched key starts one activity from the host activity, and requireActivity throws
     * IllegalStateException if the fragment is detached. "web_wa_dual" is an alias that opens the
     * same screen as "web_wa". An unmatched key starts nothing but still reaches the ad request
     * below.
     */
    fun openFeature(event: String) {
        when (event) {
            "direct" -> {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, DirectChatActivity::class.java))
            }
            "web_tg" -> {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, DualTgActivity::class.java))
            }
            "web_ms" -> {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, DualMsActivity::class.java))
            }
            "status" -> {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, SaverActivity::class.java))
            }
            "repeater" -> {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, RepeaterActivity::class.java))
            }
            "clean" -> {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, CleanActivity::class.java))
            }
            "recover" -> {
                val context: Context = requireActivity()
                val intent = Intent(context, DeletedActivity::class.java)
                // Only the recover path attaches an extra, marking "home" as the origin under
                // "bundle_key_from".
                intent.putExtra("bundle_key_from", "home")
                context.startActivity(intent)
            }
            "web_wa", "web_wa_dual" -> {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, WaWebActivity::class.java))
            }
        }
        // The ad is requested after startActivity on every call, including calls with an unmatched
        // key. All four handler callbacks are empty, so navigation never waits on whether the ad
        // shows, fails or is clicked.
        AdManager.getInstance().showAd(
            requireActivity(),
            "enter",
            object : AdEventHandler {
                override fun onAdClosed() {}
                override fun onAdClicked() {}

                override fun onAdShowFailed(code: Int) {}
                override fun onAdImpression() {}
            })
    }

    /**
     * Dropping the binding releases the destroyed view hierarchy while the fragment itself may
     * stay alive, for example on the back stack. Any handler that reaches binding!! after this
     * point would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
