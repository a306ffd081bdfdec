/*
 * Shows a tabbed screen of deleted chat items, logs a page-view event, and wires a selection bar
 * to the ChatViewModel. The selected-count LiveData drives the bar's visibility and label, the
 * back button leaves selection mode, and the delete button asks for confirmation before deleting
 * the selected messages. The binding must be inflated and set as content before any listener or
 * observer touches its views.
 */
package com.tools.auto.recover.deleted.messages.features.rdm

import adapter.RdmPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.banner.BaseActivity
import binding.ActivityRdmBinding
import com.facebook.appevents.EventParams
import com.flurry.android.FlurryAgent
import com.google.android.gms.internal.ads.UserLocale
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.tools.auto.recover.deleted.messages.features.rdm.service.MediaObserverService
import log.Loge
import app.viewmodel.chat.ChatViewModel
import app.viewmodel.chat.ChatViewModelFactory

class DeletedActivity : BaseActivity() {
    lateinit var binding: ActivityRdmBinding

    /**
     * Created lazily on first access, which is the observe call below; the factory takes three
     * repositories from MyApp, so the cast throws if the application is any other class.
     */
    private val viewModel by viewModels<ChatViewModel> {
        ChatViewModelFactory(
            (application as MyApp).contactRepository(),
            (application as MyApp).messageRepository(),
            (application as MyApp).mediaRepository()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding before this assignment throws, because it is lateinit.
        binding = ActivityRdmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // event parameters for the page view
        val params = EventParams.forEvent("global flu ev = " + "page_whats_deleted")
        params["key_country"] = UserLocale.userCountry()
        params["key_lang"] = UserLocale.userLanguage()
        FlurryAgent.logEvent("page_whats_deleted", params)
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnRecoverHelp.setOnClickListener {
            startActivity(Intent(this, TutorialActivity::class.java))
        }

        //init ViewPager and TabLayout
        val rdmPagerAdapter = RdmPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = rdmPagerAdapter
        binding.tabs.setupWithViewPager(binding.viewPager)

        viewModel.selectedCount.observe(this) {
            "ac obser count = $it".Loge()
            // For example, a count of 3 shows the bar labelled "3", and a count of 0 hides it.
            binding.selectLayout.visibility = if (it>0) View.VISIBLE else View.GONE
            binding.tvSelectCount.text = it.toString()
        }
        binding.btnSelectBack.setOnClickListener {
            viewModel.selecting.value = false
        }

        binding.btnSelectDelete.setOnClickListener {
            // Cancel only dismisses the dialog, so nothing is deleted without confirmation.
            AlertDialog.Builder(this)
                .setTitle(R.string.state_delete)
                .setMessage(R.string.delete_dialog_msg)
                .setPositiveButton(R.string.state_delete) { dialog, _ ->
                    dialog.dismiss()
                    // Deletes whatever getDeletedSelected returns; once the deletion callback
                    // runs, selecting is set to true.
                    viewModel.deleteChatMsgs(viewModel.getDeletedSelected()) {
                        viewModel.selecting.value = true
                    }
                }
                .setNegativeButton(R.string.state_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()

        }

        // A start request to an already running service reaches its onStartCommand again rather
        // than creating a second instance.
        if (shouldStartObserver()) {
            startService(Intent(this, MediaObserverService::class.java))
        }
        loadBanner()
    }
}
