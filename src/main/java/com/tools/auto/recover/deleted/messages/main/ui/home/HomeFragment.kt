/*
 * Builds the home screen for recovering deleted messages. onCreateView inflates the layout, binds
 * its child views by hand into a FragmentHomeBinding, logs a page event with the user's country
 * and language, and links a tab layout to a pager filled by RdmPagerAdapter. The fragment shares a
 * ChatViewModel with its activity, and the selected count that model publishes shows or hides the
 * selection bar. Selecting a tab requests an ad, the media observer service starts when
 * shouldStartObserver passes, and a banner loads into its container.
 */
package com.tools.auto.recover.deleted.messages.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import ads.AdManager
import app.banner.BannerAdFragment
import binding.FragmentHomeBinding
import clicks.ActionClickListener
import com.facebook.appevents.EventParams
import com.flurry.android.FlurryAgent
import com.google.android.gms.internal.ads.UserLocale
import com.google.android.material.tabs.TabLayout
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.tools.auto.recover.deleted.messages.features.rdm.service.MediaObserverService
import listeners.DualTgClickListener
import listeners.FaqClickListener
import listeners.SendClickListener
import logging.Logger
import adapter.RdmPagerAdapter
import com.afollestad.materialdialogs.MaterialDialog
import app.viewmodel.chat.ChatViewModel
import app.viewmodel.chat.ChatViewModelFactory
import androidx.viewbinding.ViewBindings

class HomeFragment : BannerAdFragment() {

    /**
     * Set only once every required view is found, and cleared in onDestroyView, so it is null
     * whenever the fragment has no view.
     */
    private var _binding: FragmentHomeBinding? = null


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * activityViewModels scopes the model to the host activity, so fragments in that activity
     * share one instance; the factory runs only when none exists yet. The cast to MyApp fails if
     * the application is another class.
     */
    val viewModel: ChatViewModel by activityViewModels {
        val chatRepository = (requireContext().applicationContext as MyApp).chatRepository()
        val messageRepository = (requireContext().applicationContext as MyApp).messageRepository()
        val mediaRepository = (requireContext().applicationContext as MyApp).mediaRepository()
        ChatViewModelFactory(chatRepository, messageRepository, mediaRepository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.banner_container
        // A missing view exits run early and falls through to the throw below, with id still
        // naming that view. btn_back and toolbar are checked but never stored in the binding.
        run {
            val bannerContainer = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@run
            id = R.id.btn_back
            ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.btn_menu
            val btnMenu = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.btn_recover_help
            val btnRecoverHelp = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.btn_select_back
            val btnSelectBack = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.btn_select_delete
            val btnSelectDelete = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.select_layout
            val selectLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.tabs
            val tabLayout = ViewBindings.findChildViewById(view, id) as TabLayout? ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.tv_select_count
            val tvSelectCount = ViewBindings.findChildViewById(view, id) as AppCompatTextView? ?: return@run
            id = R.id.view_pager
            val pager = ViewBindings.findChildViewById(view, id) as ViewPager? ?: return@run

            // Assumes the root of fragment_home is a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            _binding = FragmentHomeBinding(
                root, bannerContainer, btnMenu, btnRecoverHelp, btnSelectBack, btnSelectDelete,
                selectLayout, tabLayout, tvSelectCount, pager
            )

            // Logged on every view creation, including when the fragment comes back from the back
            // stack.
            val params = EventParams.forEvent("global flu ev = page_whats_deleted")
            params["key_country"] = UserLocale.userCountry()
            params["key_lang"] = UserLocale.userLanguage()
            FlurryAgent.logEvent("page_whats_deleted", params)
            binding.btnRecoverHelp.setOnClickListener(FaqClickListener(1,this))

            val adapter = RdmPagerAdapter(
                requireContext(),
                childFragmentManager
            )
            val viewPager = binding.viewPager
            viewPager.adapter = adapter
            val tabs = binding.tabs
            // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and
            // page selection in step both ways.
            tabs.setupWithViewPager(viewPager)

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Because tabs follow the pager, swiping to another page also triggers this ad
                // request.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    AdManager.getInstance().showAd(
                        requireActivity(), "enter",
                        null
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })


            // Bound to viewLifecycleOwner, so updates stop before onDestroyView clears the
            // binding.
            viewModel.selectedCount.observe(viewLifecycleOwner) { count: Int ->
                Logger.log("ac obser count = $count")
                // With a count of 0, isNone is true, so the bar is hidden and shows "0". With 3,
                // the bar is visible and shows "3". Negative counts also hide it.
                val isNone = count <= INITIAL_INDEX
                binding.selectLayout.isVisible = !isNone
                binding.tvSelectCount.text = count.toString()
            }
            binding.btnSelectBack.setOnClickListener(DualTgClickListener(2, this))
            binding.btnMenu.setOnClickListener(SendClickListener(2, this))
            binding.btnSelectDelete.setOnClickListener(
                ActionClickListener(
                    2, this
                )
            )

            // Checked on each view creation, so startService may be called again every time the
            // view is rebuilt.
            if (shouldStartObserver()){
                val intent = Intent(requireContext(), MediaObserverService::class.java)
                requireActivity().startService(intent)
            }
            loadBannerAd(binding.bannerContainer)
            return root
        }
        // For example, if tabs is missing, the message gives the full resource name of R.id.tabs.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * A function object usable as a MaterialDialog callback. postValue lets it run off the main
     * thread. It keeps a strong reference to the fragment.
     */
    class RefreshHandler(private val fragment: HomeFragment) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            fragment.viewModel.selecting.postValue(true)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later access through binding throws.
        _binding = null
    }

    companion object {
        /**
         * Selected counts at or below this value mean nothing is selected.
         */
        const val INITIAL_INDEX = 0
    }
}
